// Stand-in for EasyWSDL's ExSoapSerializationEnvelope: the envelope base of the generated code.
// Multi-ref values are neither written nor resolved.
package com.easywsdl.exksoap2.serialization;

import java.io.IOException;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

public class ExSoapSerializationEnvelope extends SoapSerializationEnvelope {
	public ExSoapSerializationEnvelope(int version) {
		super(version);
	}

	/** True only when obj was written as a multi-ref reference, which never happens here. */
	protected boolean writeReferenceObject(XmlSerializer writer, Object obj) throws IOException {
		return false;
	}

	/** The multi-ref target of source; responses carry none. */
	protected Object getReference(Object source) {
		return null;
	}
}
