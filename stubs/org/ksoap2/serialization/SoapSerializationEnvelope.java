// Stand-in for ksoap2's SoapSerializationEnvelope: writes the request SoapObject as a SOAP 1.1
// envelope and reads a response envelope into SoapObject / SoapPrimitive trees.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
	protected static final String NIL_LABEL = "nil";
	protected static final String NULL_LABEL = "null";
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	protected boolean implicitTypes;
	/** Class to {namespace, name, null, marshal}, as getInfo returns it. */
	private final Map<Class, Object[]> mappings = new HashMap<>();

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	/** This writer never adds id/root adornments, so there is nothing to switch. */
	public void setAddAdornments(boolean addAdornments) {
	}

	public void addMapping(String namespace, String name, Class clazz) {
		addMapping(namespace, name, clazz, null);
	}

	public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
		mappings.put(clazz, new Object[] {namespace, name, null, marshal});
	}

	/** [0] namespace, [1] name, [2] always null (no value takes a built-in path), [3] marshal or null. */
	protected Object[] getInfo(Object type, Object instance) {
		Object[] info = mappings.get(instance.getClass());
		return info != null ? info : new Object[4];
	}

	/** Writes the request: soap:Envelope / soap:Body / the bodyOut SoapObject. */
	public void write(XmlSerializer writer) throws IOException {
		SoapObject body = (SoapObject) bodyOut;
		writer.setPrefix("soap", ENV);
		writer.setPrefix("xsi", xsi);
		writer.setPrefix("xsd", xsd);
		writer.startTag(ENV, "Envelope");
		writer.startTag(ENV, "Body");
		writer.setPrefix("tns", body.getNamespace());
		writer.startTag(body.getNamespace(), body.getName());
		writeElement(writer, body, null, null);
		writer.endTag(body.getNamespace(), body.getName());
		writer.endTag(ENV, "Body");
		writer.endTag(ENV, "Envelope");
	}

	/** Called with the value's start tag open; writes attributes and content, not the end tag. */
	protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
		if (obj == null || obj == SoapPrimitive.NullNilElement)
			writer.attribute(xsi, NIL_LABEL, "true");
		else
			writeElement(writer, obj, type, getInfo(null, obj)[3]);
	}

	/** Writes the content of an open element: through the marshal, as child elements, or as text. */
	protected void writeElement(XmlSerializer writer, Object element, PropertyInfo type, Object marshal) throws IOException {
		if (marshal != null) {
			((Marshal) marshal).writeInstance(writer, element);
		} else if (element instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) element;
			for (int i = 0; i < soapObject.getPropertyCount(); i++)
				writeChild(writer, soapObject.getPropertyInfo(i), soapObject.getProperty(i));
		} else if (element instanceof KvmSerializable) {
			KvmSerializable kvm = (KvmSerializable) element;
			Hashtable properties = new Hashtable();
			for (int i = 0; i < kvm.getPropertyCount(); i++) {
				PropertyInfo info = new PropertyInfo();
				kvm.getPropertyInfo(i, properties, info);
				writeChild(writer, info, kvm.getProperty(i));
			}
		} else {
			writer.text(String.valueOf(element));
		}
	}

	private void writeChild(XmlSerializer writer, PropertyInfo info, Object value) throws IOException {
		if (value == SoapPrimitive.NullSkip)
			return;
		writer.startTag(info.namespace, info.name);
		writeProperty(writer, value, info);
		writer.endTag(info.namespace, info.name);
	}

	/** Reads a response envelope; bodyIn becomes the Body's first element or a SoapFault. */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
		parser.nextTag();
		if (parser.getName().equals("Header")) {
			read(parser, new SoapObject(ENV, "Header"));
			parser.nextTag();
		}
		parser.require(XmlPullParser.START_TAG, ENV, "Body");
		parser.nextTag();
		boolean fault = ENV.equals(parser.getNamespace()) && parser.getName().equals("Fault");
		Object body = read(parser, new SoapObject(parser.getNamespace(), parser.getName()));
		if (fault) {
			SoapObject f = (SoapObject) body;
			body = new SoapFault(text(f, "faultstring"));
		}
		bodyIn = body;
	}

	private static String text(SoapObject soapObject, String name) {
		return soapObject.hasProperty(name) ? String.valueOf(soapObject.getProperty(name)) : null;
	}

	/** Fills obj with the children of the element whose start tag the parser is on. */
	protected void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
		read(parser, obj);
	}

	/**
	 * Reads the element whose start tag the parser is on, up to its end tag: xsi:nil="true" gives
	 * null, text alone a SoapPrimitive, anything else (child elements, or nothing) obj filled with
	 * the children.
	 */
	private Object read(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
		boolean nil = "true".equals(parser.getAttributeValue(xsi, NIL_LABEL));
		StringBuilder text = new StringBuilder();
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				PropertyInfo info = new PropertyInfo();
				info.namespace = parser.getNamespace();
				info.name = parser.getName();
				info.setValue(read(parser, new SoapObject(info.namespace, info.name)));
				obj.addProperty(info);
			} else if (parser.getEventType() == XmlPullParser.TEXT) {
				text.append(parser.getText());
			}
		}
		if (nil)
			return null;
		if (obj.getPropertyCount() == 0 && text.length() > 0)
			return new SoapPrimitive(obj.getNamespace(), obj.getName(), text.toString());
		return obj;
	}
}
