/*
 * Holds the price items of a SOAP reply in a Vector that ksoap2 can also serialize again.
 * loadFromSoap asks the envelope to build one item from each element child of the parsed response.
 * After that, the KvmSerializable methods present all stored entries as repeated elements of one
 * type, and CREATOR rebuilds the list from a Parcel.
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

public class LMBArrayOfAvdPriceItemMobile3 extends Vector<LMBAvdPriceItemMobile3> implements KvmSerializable,Parcelable {

	public LMBArrayOfAvdPriceItemMobile3() {
	}

	protected LMBArrayOfAvdPriceItemMobile3(Parcel in) {
	}

	/**
	 * Android calls createFromParcel through the protected Parcel constructor; newArray gives a
	 * typed array of the requested length.
	 */
	public static final Creator<LMBArrayOfAvdPriceItemMobile3> CREATOR = new Creator<LMBArrayOfAvdPriceItemMobile3>() {
		@Override
		public LMBArrayOfAvdPriceItemMobile3 createFromParcel(Parcel in) {
			return new LMBArrayOfAvdPriceItemMobile3(in);
		}

		@Override
		public LMBArrayOfAvdPriceItemMobile3[] newArray(int size) {
			return new LMBArrayOfAvdPriceItemMobile3[size];
		}
	};

	/**
	 * Keeps the last raw response for getSourceObject; transient, so Java serialization leaves it
	 * out.
	 */
	private transient Object __source;


	/**
	 * Appends without clearing, so loading twice duplicates prices. Null input returns
	 * immediately, and non-SoapObject input fails the cast.
	 */
	public void loadFromSoap(Object soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		if (soapObject == null) return;
		__source = soapObject;

		LMBAvdPriceItemMobile3 j1;
		SoapObject rootSoapObject = (SoapObject)soapObject;

		int size = rootSoapObject.getPropertyCount();
		for (int i0=0;i0<size;i0++) {
			Object obj1 = rootSoapObject.getProperty(i0);
			// Null or non-AttributeContainer children are skipped: two children with one null give
			// one item.
			if (obj1 != null  && obj1 instanceof AttributeContainer) {
				j1 = (LMBAvdPriceItemMobile3)__envelope.get(((AttributeContainer)rootSoapObject.getProperty(i0)),LMBAvdPriceItemMobile3.class,false);
				add(j1);
			}
		}
	}

	public Object getSourceObject() { return __source; }

	@Override
	public Object getProperty(int index) {
		// A null item is reported as a nil element instead of null.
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
	 * Every index shares this one element description.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
		propertyInfo.name = "AvdPriceItemMobile3";
		propertyInfo.type = LMBAvdPriceItemMobile3.class;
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
