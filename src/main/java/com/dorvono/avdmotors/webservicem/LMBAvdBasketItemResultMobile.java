/*
 * Holds a basket SOAP response and lets it pass between Android components as a Parcelable; it
 * carries a nested array of basket items, a result string and a nullable success flag. Data
 * arrives through loadFromSoap, which stores the raw container in __source and hands each child
 * property to loadProperty. loadProperty matches the property by name and converts it into the
 * corresponding public field. The parcel constructor and writeToParcel must read and write the
 * same three fields in the same order, with the flag packed into one byte. getPropertyCount
 * reports zero properties to ksoap2.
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

//================================================================================================================================
public class LMBAvdBasketItemResultMobile extends AttributeContainer implements KvmSerializable,Parcelable {
    //================================================================================================================================;
    public LMBArrayOfAvdBasketItemMobile BasketItem;
    /**
     * Set from a SoapPrimitive's text or from a plain String value; it stays null when the
     * response omits it or sends a null value.
     */
    public String Result;
    /**
     * Tri-state: null means no usable value was read, otherwise it holds the parsed boolean.
     */
    public Boolean Saccess;
    //================================================================================================================================;
    public LMBAvdBasketItemResultMobile(){
    }
    //================================================================================================================================;
    /**Constructor for parcelable
     */
    protected LMBAvdBasketItemResultMobile(Parcel in) {
        // Reading order must mirror writeToParcel: the nested array first, then Result, then the
        // flag byte. The array class's loader is passed so readParcelable can find that class's
        // creator.
        BasketItem = in.readParcelable(LMBArrayOfAvdBasketItemMobile.class.getClassLoader());
        Result = in.readString();
        byte saccessValue = in.readByte();
        // Decodes the byte written by writeToParcel: 0 gives null, 1 gives true, and any other
        // value (2 is written for false) gives false.
        Saccess = saccessValue == 0 ? null : saccessValue == 1;
    }
    //================================================================================================================================;
    public void loadFromSoap(Object paramObject, LMBExtendedSoapSerializationEnvelope __envelope) {
        // A null response returns early and leaves every field as it was.
        if (paramObject == null)
            return;
        // The cast throws ClassCastException if the caller passes anything that is not a ksoap2
        // AttributeContainer.
        AttributeContainer container = (AttributeContainer) paramObject;
        // Stored before parsing, so getOriginalXmlSource can return the raw response even when it
        // is not a SoapObject and no field gets filled.
        __source = container;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            // Walks the child properties in document order; if a name appears twice, the later
            // non-null value overwrites the earlier one.
            for (int i=0; i<soapObject.getPropertyCount(); i++) {
                PropertyInfo pinfo = soapObject.getPropertyInfo(i);
                // The match flag returned by loadProperty is ignored, so element names this class
                // does not know are skipped silently.
                loadProperty(pinfo, soapObject, __envelope);
            }
        }
    }
    //================================================================================================================================;
    protected boolean loadProperty(PropertyInfo pinfo, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
        // Returns true whenever the name is recognised, even when the value is null and no field
        // changes; returns false only for names this class does not map.
        Object property = pinfo.getValue();
        if (pinfo.name.equals("BasketItem")) {
            // The envelope converts the nested value, and the cast requires the result to be an
            // LMBArrayOfAvdBasketItemMobile or it throws ClassCastException. A null value leaves
            // BasketItem unchanged.
            if (property!=null){BasketItem = (LMBArrayOfAvdBasketItemMobile)__envelope.get(property,LMBArrayOfAvdBasketItemMobile.class,false);};
            return true;
        }
        if (pinfo.name.equals("Result")) {
            if (property!=null){
                // This is an exact class match, so SoapPrimitive subclasses fall through to the
                // String check, and values of any other type leave Result unchanged.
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
                        // Boolean.valueOf is case-insensitive and never throws: "true" or "TRUE"
                        // gives true, while "false", "1" or any other text gives false. Only
                        // SoapPrimitive values are read for this field.
                        Saccess = Boolean.valueOf(j.toString());
                    }
                }}
            return true;
        }
        return false;
    }
    //================================================================================================================================;
    public Object getProperty(int arg0) { return null;}
    //================================================================================================================================;
    public int getPropertyCount() {return 0;}
    //================================================================================================================================;
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {}
    //================================================================================================================================;
    private transient Object __source;
    //================================================================================================================================;
    public Object getOriginalXmlSource() {return __source;}
    //================================================================================================================================;
    public void setProperty(int arg0, Object arg1) {}
    //================================================================================================================================;
    @Override
    public int describeContents() {return 0;}
    //================================================================================================================================;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing order must match the parcel constructor; writeParcelable records a null array so
        // that it reads back as null.
        dest.writeParcelable(BasketItem,flags);
        dest.writeString(Result);
        // Packs the tri-state flag into one byte: null becomes 0, true becomes 1 and false becomes
        // 2. For example, Saccess=false is written as 2 and read back as false.
        dest.writeByte((byte) (Saccess == null ? 0 : Saccess ? 1 : 2));
    }
    //================================================================================================================================;
    public static final Creator<LMBAvdBasketItemResultMobile> CREATOR = new Creator<LMBAvdBasketItemResultMobile>() {
        //================================================================================================================================;
        @Override
        public LMBAvdBasketItemResultMobile createFromParcel(Parcel in) {return new LMBAvdBasketItemResultMobile(in);}
        //================================================================================================================================;
        @Override
        public LMBAvdBasketItemResultMobile[] newArray(int size) {return new LMBAvdBasketItemResultMobile[size];}
        //================================================================================================================================;
    };
    //================================================================================================================================;
}
//================================================================================================================================
