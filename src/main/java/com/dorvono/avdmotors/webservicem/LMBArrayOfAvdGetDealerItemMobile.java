/*
 * Holds the dealer items of a SOAP reply in a Vector that ksoap2 can also write out again.
 * loadFromSoap asks the envelope to build one item per element child of the response. After that,
 * the KvmSerializable methods expose each entry under a single element name and type, and CREATOR
 * lets Android rebuild the list from a Parcel.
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

public class LMBArrayOfAvdGetDealerItemMobile extends Vector<LMBAvdGetDealerItemMobile> implements KvmSerializable,Parcelable {

	public LMBArrayOfAvdGetDealerItemMobile() {
	}

	protected LMBArrayOfAvdGetDealerItemMobile(Parcel in) {
	}

	/**
	 * Android calls createFromParcel through the protected Parcel constructor; newArray supplies
	 * typed arrays of the requested size.
	 */
	public static final Creator<LMBArrayOfAvdGetDealerItemMobile> CREATOR = new Creator<LMBArrayOfAvdGetDealerItemMobile>() {
		@Override
		public LMBArrayOfAvdGetDealerItemMobile createFromParcel(Parcel in) {
			return new LMBArrayOfAvdGetDealerItemMobile(in);
		}

		@Override
		public LMBArrayOfAvdGetDealerItemMobile[] newArray(int size) {
			return new LMBArrayOfAvdGetDealerItemMobile[size];
		}
	};

	/**
	 * Source object from the last loadFromSoap call, returned by getSourceObject; transient, so
	 * Java serialization skips it.
	 */
	private transient Object __source;


	/**
	 * Adds items after any already stored, so repeated calls duplicate entries. Null input returns
	 * early, and non-SoapObject input throws on the cast.
	 */
	public void loadFromSoap(Object soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		if (soapObject == null) return;
		__source = soapObject;

		LMBAvdGetDealerItemMobile j1;
		SoapObject rootSoapObject = (SoapObject)soapObject;

		int size = rootSoapObject.getPropertyCount();
		for (int i0=0;i0<size;i0++) {
			Object obj1 = rootSoapObject.getProperty(i0);
			// Only AttributeContainer children are converted: four children with one null give
			// four minus one, three items.
			if (obj1 != null  && obj1 instanceof AttributeContainer) {
				j1 = (LMBAvdGetDealerItemMobile)__envelope.get(((AttributeContainer)rootSoapObject.getProperty(i0)),LMBAvdGetDealerItemMobile.class,false);
				add(j1);
			}
		}
	}

	public Object getSourceObject() { return __source; }

	@Override
	public Object getProperty(int index) {
		// A null item is handed back as a nil element so the count still matches what gets
		// written.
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
	 * The same element description is used for every index.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo) {
		propertyInfo.name = "AvdGetDealerItemMobile";
		propertyInfo.type = LMBAvdGetDealerItemMobile.class;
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
