/*
 * Holds the balance items of a SOAP reply in a Vector that ksoap2 can also write back out.
 * loadFromSoap fills it from a parsed response, using the envelope to build each item. After that,
 * the KvmSerializable methods present every stored entry as one repeated element of the same name
 * and type.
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

public class LMBArrayOfAvdBalanceItemMobile extends Vector<LMBAvdBalanceItemMobile> implements KvmSerializable,Parcelable {

	public LMBArrayOfAvdBalanceItemMobile() {
	}

	protected LMBArrayOfAvdBalanceItemMobile(Parcel in) {
	}

	public static final Creator<LMBArrayOfAvdBalanceItemMobile> CREATOR = new Creator<LMBArrayOfAvdBalanceItemMobile>() {
		@Override
		public LMBArrayOfAvdBalanceItemMobile createFromParcel(Parcel in) {
			return new LMBArrayOfAvdBalanceItemMobile(in);
		}

		@Override
		public LMBArrayOfAvdBalanceItemMobile[] newArray(int size) {
			return new LMBArrayOfAvdBalanceItemMobile[size];
		}
	};

	/**
	 * Raw object last given to loadFromSoap, kept for getSourceObject; transient, so Java
	 * serialization of the Vector leaves it out.
	 */
	private transient Object __source;


	/**
	 * Appends to what is already stored, so a second call adds the items again. A null argument
	 * changes nothing, and an argument that is not a SoapObject fails the cast.
	 */
	public void loadFromSoap(Object soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		if (soapObject == null) return;
		__source = soapObject;

		LMBAvdBalanceItemMobile j1;
		SoapObject rootSoapObject = (SoapObject)soapObject;

		int size = rootSoapObject.getPropertyCount();
		for (int i0=0;i0<size;i0++) {
			Object obj1 = rootSoapObject.getProperty(i0);
			// Only AttributeContainer children become items: a root with three children whose
			// second is null yields a list of two.
			if (obj1 != null  && obj1 instanceof AttributeContainer) {
				j1 = (LMBAvdBalanceItemMobile)__envelope.get(((AttributeContainer)rootSoapObject.getProperty(i0)),LMBAvdBalanceItemMobile.class,false);
				add(j1);
			}
		}
	}

	public Object getSourceObject() { return __source; }

	/**
	 * A null entry reaches the serializer as a nil marker instead of null.
	 */
	@Override
	public Object getProperty(int index) {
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
	 * Every index gets the same description, so all entries are written as sibling elements of one
	 * type.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
		propertyInfo.name = "AvdBalanceItemMobile";
		propertyInfo.type = LMBAvdBalanceItemMobile.class;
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
