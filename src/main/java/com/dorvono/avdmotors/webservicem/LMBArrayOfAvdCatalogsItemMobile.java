/*
 * Collects the catalog items of a SOAP reply into a Vector that ksoap2 can read and write.
 * loadFromSoap builds each item through the envelope from the response's element children, and the
 * KvmSerializable methods then list every stored entry as a same-named element.
 */
package com.dorvono.avdmotors.webservicem;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class LMBArrayOfAvdCatalogsItemMobile extends Vector<LMBAvdCatalogsItemMobile> implements KvmSerializable {
		/**
		 * Raw response object from the last load; transient, so it is excluded from Java
		 * serialization.
		 */
		private transient Object __source;


	/**
	 * Appends to any existing contents. Null input is ignored, and input that is not a SoapObject
	 * fails the cast.
	 */
	public void loadFromSoap(Object soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		if (soapObject == null) return;
		__source = soapObject;

		LMBAvdCatalogsItemMobile j1;
		SoapObject rootSoapObject = (SoapObject)soapObject;

		int size = rootSoapObject.getPropertyCount();
		for (int i0=0;i0<size;i0++) {
			Object obj1 = rootSoapObject.getProperty(i0);
			// Non-element children are skipped: two elements plus one null child give a size of
			// two.
			if (obj1 != null  && obj1 instanceof AttributeContainer) {
				j1 = (LMBAvdCatalogsItemMobile)__envelope.get(((AttributeContainer)rootSoapObject.getProperty(i0)),LMBAvdCatalogsItemMobile.class,false);
				add(j1);
			}
		}
	}

	public Object getSourceObject() { return __source; }

	@Override
	public Object getProperty(int index) {
		// Null entries become a nil marker for the serializer.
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
		propertyInfo.name = "AvdCatalogsItemMobile";
		propertyInfo.type = LMBAvdCatalogsItemMobile.class;
		propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
	}

}
