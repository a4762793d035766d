/*
 * Reads a SOAP array of integers into a Vector<Integer>, and lets ksoap2 write it back out as
 * repeated int elements. loadFromSoap parses the text of each element child, and the
 * KvmSerializable methods then describe every entry with the same name and integer type.
 */
package com.dorvono.avdmotors.webservicem;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class LMBArrayOfint  extends Vector<Integer> implements KvmSerializable {
	/**
	 * Raw object from the last load; transient, so Java serialization skips it.
	 */
	private transient Object __source;
		/**
		 * Appends to existing values. Null input is ignored, and non-SoapObject input fails the
		 * cast.
		 */
		public void loadFromSoap(Object soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		if (soapObject == null) return;
		__source = soapObject;

		SoapObject rootSoapObject = (SoapObject)soapObject;
		int size = rootSoapObject.getPropertyCount();

		for (int i0=0;i0<size;i0++) {
			Object obj1 = rootSoapObject.getProperty(i0);

			if (obj1 != null  && obj1 instanceof AttributeContainer) {
				// The child's text form is parsed, so a child holding "42" adds 42. Non-numeric
				// text throws a NumberFormatException and ends the load, keeping the values added
				// before it.
				add(Integer.parseInt(((AttributeContainer)rootSoapObject.getProperty(i0)).toString()));
			}

		}
	}
	public Object getSourceObject() { return __source; }
	@Override
	public Object getProperty(int index) {
		// A null entry becomes a nil marker for the serializer.
		return (get(index) != null ? get(index) : SoapPrimitive.NullNilElement);
	}
	@Override
	public int getPropertyCount() {
		return size();
	}
	@Override
	public void setProperty(int index, Object value) {
	}
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
		// Every index is written as an integer element under this name.
		propertyInfo.name = "int";
		propertyInfo.type = PropertyInfo.INTEGER_CLASS;
		propertyInfo.namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
	}

}
