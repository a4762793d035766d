// Stand-in for ksoap2's Marshal: writes the text of a Java type the envelope has no rule for, and
// registers that type on an envelope.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public interface Marshal {
	void writeInstance(XmlSerializer writer, Object instance) throws IOException;

	void register(SoapSerializationEnvelope envelope);
}
