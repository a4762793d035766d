/*
 * Holds the order items of a SOAP reply in a Vector that ksoap2 can also write back out.
 * loadFromSoap builds one item per element child through the envelope. After that, the
 * KvmSerializable methods expose every stored entry as a repeated element of one type, and CREATOR
 * supports Android parceling.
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

public class LMBArrayOfAvdOrderItemMobile extends Vector<LMBAvdOrderItemMobile> implements KvmSerializable,Parcelable {

	public LMBArrayOfAvdOrderItemMobile() {
	}

	protected LMBArrayOfAvdOrderItemMobile(Parcel in) {
	}

	/**
	 * Android creates instances through the protected Parcel constructor; newArray allocates typed
	 * arrays.
	 */
	public static final Creator<LMBArrayOfAvdOrderItemMobile> CREATOR = new Creator<LMBArrayOfAvdOrderItemMobile>() {
		@Override
		public LMBArrayOfAvdOrderItemMobile createFromParcel(Parcel in) {
			return new LMBArrayOfAvdOrderItemMobile(in);
		}

		@Override
		public LMBArrayOfAvdOrderItemMobile[] newArray(int size) {
			return new LMBArrayOfAvdOrderItemMobile[size];
		}
	};

	/**
	 * Raw object from the last loadFromSoap call, returned by getSourceObject; transient, so Java
	 * serialization excludes it.
	 */
	private transient Object __source;


	/**
	 * Appends to existing contents, so a repeat call adds the same orders again. A null argument
	 * does nothing, and a non-SoapObject argument throws a ClassCastException.
	 */
	public void loadFromSoap(Object soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		if (soapObject == null) return;
		__source = soapObject;

		LMBAvdOrderItemMobile j1;
		SoapObject rootSoapObject = (SoapObject)soapObject;

		int size = rootSoapObject.getPropertyCount();
		for (int i0=0;i0<size;i0++) {
			Object obj1 = rootSoapObject.getProperty(i0);
			// Only AttributeContainer children become items: six children with two nulls give four
			// orders.
			if (obj1 != null  && obj1 instanceof AttributeContainer) {
				j1 = (LMBAvdOrderItemMobile)__envelope.get(((AttributeContainer)rootSoapObject.getProperty(i0)),LMBAvdOrderItemMobile.class,false);
				add(j1);
			}
		}
	}

	public Object getSourceObject() { return __source; }

	@Override
	public Object getProperty(int index) {
		// A null entry is sent as a nil marker so it is written as nil.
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
	 * The index is ignored, so all orders share one element description.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
		propertyInfo.name = "AvdOrderItemMobile";
		propertyInfo.type = LMBAvdOrderItemMobile.class;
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
