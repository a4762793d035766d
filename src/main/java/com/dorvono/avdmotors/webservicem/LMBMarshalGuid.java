package com.dorvono.avdmotors.webservicem;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * Marshal for the serialization "guid" type: a java.util.UUID is written as its text form. Read
 * values come back as SoapPrimitive text, which UUID.fromString turns back into a UUID.
 */
public class LMBMarshalGuid implements Marshal {
	public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
		writer.text(obj.toString());
	}

	public void register(SoapSerializationEnvelope cm) {
		cm.addMapping("http://schemas.microsoft.com/2003/10/Serialization/", "guid", UUID.class, this);
	}
}
