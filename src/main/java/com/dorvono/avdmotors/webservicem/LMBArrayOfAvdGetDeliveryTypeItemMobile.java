/*
 * Collects the delivery-type items of a SOAP reply in a Vector that ksoap2 can also serialize
 * back. loadFromSoap walks the response's children and, through the envelope, turns each element
 * child into an item. The KvmSerializable methods then report every stored entry as one repeated
 * element of a fixed type, and CREATOR covers Android's Parcelable contract.
 */
package com.dorvono.avdmotors.webservicem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class LMBArrayOfAvdGetDeliveryTypeItemMobile  extends Vector<LMBAvdGetDeliveryTypeItemMobile> implements KvmSerializable,Parcelable {

	public LMBArrayOfAvdGetDeliveryTypeItemMobile() {
	}

	protected LMBArrayOfAvdGetDeliveryTypeItemMobile(Parcel in) {
	}

	/**
	 * Android calls createFromParcel, which goes through the protected Parcel constructor;
	 * newArray returns a typed array of the given size.
	 */
	public static final Creator<LMBArrayOfAvdGetDeliveryTypeItemMobile> CREATOR = new Creator<LMBArrayOfAvdGetDeliveryTypeItemMobile>() {
		@Override
		public LMBArrayOfAvdGetDeliveryTypeItemMobile createFromParcel(Parcel in) {
			return new LMBArrayOfAvdGetDeliveryTypeItemMobile(in);
		}

		@Override
		public LMBArrayOfAvdGetDeliveryTypeItemMobile[] newArray(int size) {
			return new LMBArrayOfAvdGetDeliveryTypeItemMobile[size];
		}
	};

	/**
	 * Last raw input to loadFromSoap, available through getSourceObject; transient, so Java
	 * serialization omits it.
	 */
	private transient Object __source;


	/**
	 * Appends instead of clearing first, so calling it twice doubles the list. Null input leaves
	 * everything unchanged, and non-SoapObject input fails the cast.
	 */
	public void loadFromSoap(Object soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		if (soapObject == null) return;
		__source = soapObject;

		LMBAvdGetDeliveryTypeItemMobile j1;
		SoapObject rootSoapObject = (SoapObject)soapObject;

		int size = rootSoapObject.getPropertyCount();
		for (int i0=0;i0<size;i0++) {
			Object obj1 = rootSoapObject.getProperty(i0);
			// A child that is null or not an AttributeContainer is skipped, so three children with
			// one null give two items.
			if (obj1 != null  && obj1 instanceof AttributeContainer) {
				j1 = (LMBAvdGetDeliveryTypeItemMobile)__envelope.get(((AttributeContainer)rootSoapObject.getProperty(i0)),LMBAvdGetDeliveryTypeItemMobile.class,false);
				add(j1);
			}
		}
	}

	public Object getSourceObject() { return __source; }

	@Override
	public Object getProperty(int index) {
		// Null entries are returned as a nil marker instead of null.
		return (get(index) != null ? get(index) : SoapPrimitive.NullNilElement);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	/**
	 * Each index gets the same name, type and namespace.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
		propertyInfo.name = "AvdGetDeliveryTypeItemMobile";
		propertyInfo.type = LMBAvdGetDeliveryTypeItemMobile.class;
		propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
