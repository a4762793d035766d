/*
 * Represents one catalog entry, a catalog name plus an item name, which is filled from a SOAP
 * response, written back out through ksoap2 and passed between Android components as a Parcelable.
 * loadFromSoap keeps the raw container and feeds each child property to loadProperty, which copies
 * the text of matching names into the two string fields. On the write side, getPropertyCount,
 * getProperty and getPropertyInfo share one index order: 0 for CatalogName and 1 for ItemName. The
 * parcel constructor and writeToParcel use the same two-string order.
 */
package com.dorvono.avdmotors.webservicem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//===============================================================================================================;
public class LMBAvdCatalogsItemMobile extends AttributeContainer implements KvmSerializable, Parcelable {
	//===============================================================================================================;
	public String CatalogName;
	public String ItemName;
	//===============================================================================================================;
	public LMBAvdCatalogsItemMobile(){
	}
	//===============================================================================================================;
	protected LMBAvdCatalogsItemMobile(Parcel in) {
		// Must read in the same order writeToParcel writes, CatalogName first and then ItemName;
		// if either side is reordered, the two values swap.
		CatalogName = in.readString();
		ItemName = in.readString();
	}
	//===============================================================================================================;
    public void loadFromSoap(Object paramObject, LMBExtendedSoapSerializationEnvelope __envelope) {
        // A null response leaves both names unchanged.
        if (paramObject == null)
            return;
        AttributeContainer container = (AttributeContainer) paramObject;
        // Stored even if the container is not a SoapObject, in which case neither name is loaded.
        __source = container;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            for (int i=0; i<soapObject.getPropertyCount(); i++) {
                PropertyInfo pinfo = soapObject.getPropertyInfo(i);
                // Match results are ignored, so unrecognised element names are skipped.
                loadProperty(pinfo, soapObject, __envelope);
            }
        }
    }
	//===============================================================================================================;
	/**Проверка загрузки свойств
	 */
	protected boolean loadProperty(PropertyInfo pinfo, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		// Returns true for a recognised name even when a null value leaves the field untouched;
		// false tells the caller the name maps to no field here.
		Object property = pinfo.getValue();
		if (pinfo.name.equals("CatalogName")) {
			if (property!=null){
				// Only an exact SoapPrimitive is read through toString and a plain String is taken
				// as is; any other value type leaves CatalogName unchanged.
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						CatalogName = j.toString();
	}	}	else if (property instanceof String){ CatalogName = (String)property;}}
			return true;
		}
		if (pinfo.name.equals("ItemName")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						ItemName = j.toString();
	}	}	else if (property instanceof String){ ItemName = (String)property;}}
			return true;
		}
		return false;
	}
	//===============================================================================================================;
	public Object getProperty(int propertyIndex) {
        //!ksoap requires that if you implement KvmSerializable, you must implement this method
        if (propertyIndex==0){
            // Null fields are returned as SoapPrimitive.NullSkip, which tells ksoap2's writer to
            // leave the element out instead of writing a nil value.
            return CatalogName!=null?CatalogName:SoapPrimitive.NullSkip;}
        if (propertyIndex==1){
            return ItemName!=null?ItemName:SoapPrimitive.NullSkip;}
        // Indexes outside 0..1 yield null, matching the count of 2 reported by getPropertyCount.
        return null;
	}
	//===============================================================================================================;
	public int getPropertyCount() {return 2;}
	//===============================================================================================================;
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        //!ksoap requires that if you implement KvmSerializable, you must implement this method
        if (propertyIndex==0){
            // Index 0 must describe the same field that getProperty returns for 0; both names are
            // placed in the service's data-contract namespace.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CatalogName";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        // These are separate ifs rather than else-if, so an index other than 0 or 1 leaves info
        // untouched.
        if (propertyIndex==1){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ItemName";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
	}
	//===============================================================================================================;
	private transient Object __source;
	//===============================================================================================================;
	public Object getOriginalXmlSource() {	return __source;}
    //===============================================================================================================;
	public void setProperty(int arg0, Object arg1) {}
	//===============================================================================================================;
	@Override
	public int describeContents() {return 0;	}
	//===============================================================================================================;
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the parcel constructor; Parcel.writeString accepts null, so a missing
		// name reads back as null.
		dest.writeString(CatalogName);
		dest.writeString(ItemName);
	}
	//===============================================================================================================;
    public static final Creator<LMBAvdCatalogsItemMobile> CREATOR = new Creator<LMBAvdCatalogsItemMobile>() {
        //===============================================================================================================;
        @Override
        public LMBAvdCatalogsItemMobile createFromParcel(Parcel in) {
            return new LMBAvdCatalogsItemMobile(in);
        }
        //===============================================================================================================;
        @Override
        public LMBAvdCatalogsItemMobile[] newArray(int size) {
            return new LMBAvdCatalogsItemMobile[size];
        }
        //===============================================================================================================;
    };
    //===============================================================================================================;
}
//===============================================================================================================;
