/*
 * Holds a dealer-list SOAP response and lets it travel between Android components as a Parcelable;
 * it carries a nested array of dealers, a result string and a nullable success flag. loadFromSoap
 * stores the raw container in __source and passes each child property to loadProperty, which fills
 * the field whose name matches. The parcel constructor and writeToParcel keep the same field order
 * and pack the flag into a single byte. __source is transient and never parcelled, so an
 * unparcelled copy returns null from getOriginalXmlSource.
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
public class LMBAvdGetDealerItemResultMobile extends AttributeContainer implements KvmSerializable, Parcelable {
    //===============================================================================================================;
    private transient Object __source;
    /**
     * Filled from the envelope's conversion of the nested element; it stays null when the response
     * lacks that element.
     */
    public LMBArrayOfAvdGetDealerItemMobile GetDealerItem;
    public String Result;
    /**
     * Tri-state flag that stays null until a SoapPrimitive value for Saccess is read.
     */
    public Boolean Saccess;
    //===============================================================================================================;
    public LMBAvdGetDealerItemResultMobile(){

    }
    //===============================================================================================================;
    protected LMBAvdGetDealerItemResultMobile(Parcel in) {
        // Read order must mirror writeToParcel; passing the array class's loader lets
        // readParcelable locate its creator.
        GetDealerItem = in.readParcelable(LMBArrayOfAvdGetDealerItemMobile.class.getClassLoader());
        Result = in.readString();
        byte saccessValue = in.readByte();
        // 0 decodes to null, 1 to true and anything else to false; writeToParcel emits 2 for
        // false.
        Saccess = saccessValue == 0 ? null : saccessValue == 1;
    }
    //===============================================================================================================;
    public void loadFromSoap(Object paramObject, LMBExtendedSoapSerializationEnvelope __envelope) {
        // A null input returns early and leaves every field unchanged.
        if (paramObject == null)
            return;
        AttributeContainer container = (AttributeContainer) paramObject;
        // Stored before parsing, so getOriginalXmlSource works even when the container is not a
        // SoapObject.
        __source = container;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            for (int i=0; i<soapObject.getPropertyCount(); i++) {
                PropertyInfo pinfo = soapObject.getPropertyInfo(i);
                // The match flag is discarded, so unknown element names are skipped.
                loadProperty(pinfo, soapObject, __envelope);
            }
        }
    }
    //===============================================================================================================;
    protected boolean loadProperty(PropertyInfo pinfo, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
        // Returns true for each recognised name even when a null value changes nothing; returns
        // false for names with no matching field.
        Object property = pinfo.getValue();
        if (pinfo.name.equals("GetDealerItem")) {
            // A null value keeps the previous GetDealerItem; a converted value of another type
            // throws ClassCastException at the cast.
            if (property!=null){GetDealerItem = (LMBArrayOfAvdGetDealerItemMobile)__envelope.get(property,LMBArrayOfAvdGetDealerItemMobile.class,false);};
            return true;
        }
        if (pinfo.name.equals("Result")) {
            if (property!=null){
                // Only an exact SoapPrimitive or a plain String is read; any other value type
                // leaves Result unchanged.
                if (property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    if(j.toString()!=null){
                        Result = j.toString();
                    }
                }else if (property instanceof String){ Result = (String)property;}}
            return true;
        }
        if (pinfo.name.equals("Saccess")) {
            if (property!=null){
                if (property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    if(j.toString()!=null){
                        // Boolean.valueOf is case-insensitive and never throws: "true" gives true,
                        // while "1" or "yes" give false. Values that are not SoapPrimitive are
                        // ignored for this field.
                        Saccess = Boolean.valueOf(j.toString());
                    }
                }}
            return true;
        }
        return false;
    }
    //===============================================================================================================;
    /**(non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable
     */
    public Object getProperty(int arg0) {return null;}
    //===============================================================================================================;
    /**(non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable
     */
    public int getPropertyCount() {return 3;}
    //===============================================================================================================;
    /**(non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {}
    //===============================================================================================================;
    /**(non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable
     */
    public void setProperty(int index, Object value) {}
    //===============================================================================================================;
    @Override
    public int describeContents() {return 0;}
    //===============================================================================================================;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the parcel constructor; a null array is recorded so that it reads
        // back as null.
        dest.writeParcelable(GetDealerItem,flags);
        dest.writeString(Result);
        // For example, Saccess=null writes 0, true writes 1 and false writes 2.
        dest.writeByte((byte) (Saccess == null ? 0 : Saccess ? 1 : 2));
    }
    //===============================================================================================================;
    public static final Creator<LMBAvdGetDealerItemResultMobile> CREATOR = new Creator<LMBAvdGetDealerItemResultMobile>() {
        //===============================================================================================================;
        @Override
        public LMBAvdGetDealerItemResultMobile createFromParcel(Parcel in) {
            return new LMBAvdGetDealerItemResultMobile(in);
        }
        //===============================================================================================================;
        @Override
        public LMBAvdGetDealerItemResultMobile[] newArray(int size) {
            return new LMBAvdGetDealerItemResultMobile[size];
        }
        //===============================================================================================================;
    };
    //===============================================================================================================;
}
//===============================================================================================================;
