/*
 * Holds one balance line (comment, document date, debit/credit marker, document number and a
 * decimal sum) and moves it between a ksoap2 SoapObject, the indexed property view ksoap2 uses to
 * write objects, and an Android Parcel. loadFromSoap walks the properties of the incoming
 * SoapObject and passes each one to loadProperty, which matches it by name and converts its value;
 * it also keeps the source container for getOriginalXmlSource. getProperty and getPropertyInfo
 * share one index order, 0 to 4, and both send Sum as text. The Parcel constructor and
 * writeToParcel must read and write the fields in the same order.
 */
package com.dorvono.avdmotors.webservicem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Hashtable;

public class LMBAvdBalanceItemMobile extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, Parcelable
{
    
    public String Comment;
    public String DateDoc;
    public String DebitKredit;
    public String NumberDoc;
    public java.math.BigDecimal Sum;
    
    /**
     * Set by loadFromSoap to the container the object was read from. It is transient, and
     * writeToParcel does not write it, so a copy rebuilt from a Parcel returns null from
     * getOriginalXmlSource.
     */
    private transient Object __source;
    
    public LMBAvdBalanceItemMobile()
    {
    }
    
    /**
     * Returns true when the name is one of the five known fields, even if nothing was assigned
     * because the value was null or of another type, and false for any other name. A null value
     * leaves the field as it was.
     */
    protected boolean loadProperty( org.ksoap2.serialization.PropertyInfo __prop, org.ksoap2.serialization.SoapObject __soap, LMBExtendedSoapSerializationEnvelope __envelope)
    {
        Object __result = __prop.getValue();
        if( __prop.name.equals( "Comment" ) ){
            if( __result != null ){
                // This is an exact class match, so a subclass of SoapPrimitive skips this branch
                // and, not being a String, assigns nothing.
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.Comment = j.toString();
                }else if ( __result instanceof String ){
                    this.Comment = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "DateDoc" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.DateDoc = j.toString();
                }else if ( __result instanceof String ){
                    this.DateDoc = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "DebitKredit" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.DebitKredit = j.toString();
                }else if ( __result instanceof String ){
                    this.DebitKredit = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "NumberDoc" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.NumberDoc = j.toString();
                }else if ( __result instanceof String ){
                    this.NumberDoc = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "Sum" ) ){
            if( __result != null ){
                // The primitive's text is parsed as a decimal, e.g. "1250.50" gives a BigDecimal
                // with scale 2. Text that is not a number makes the constructor throw
                // NumberFormatException, which propagates out of loadFromSoap.
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.Sum = new java.math.BigDecimal( j.toString() );
                }else if ( __result instanceof java.math.BigDecimal ){
                    this.Sum = (java.math.BigDecimal)__result;
                }
            }
            return true;
        }
         return false;
    }
    
    /**
     * A null argument returns without touching any field. The cast to AttributeContainer runs
     * before the SoapObject check, so an argument that is not a container throws
     * ClassCastException. A container that is not a SoapObject is recorded as the source but loads
     * no fields.
     */
    public void loadFromSoap( Object __soap, LMBExtendedSoapSerializationEnvelope __envelope )
    {
        if( __soap== null )
            return;
        org.ksoap2.serialization.AttributeContainer __targetAttrContainer = (org.ksoap2.serialization.AttributeContainer)__soap;
        
        this.__source = __targetAttrContainer;
        if( __soap instanceof org.ksoap2.serialization.SoapObject ){
            org.ksoap2.serialization.SoapObject __targetSoap = (org.ksoap2.serialization.SoapObject)__soap;
            int __length = __targetSoap.getPropertyCount();
            for (int __i = 0; __i < __length; __i++) {
                // The boolean from loadProperty is discarded, so unknown names are passed over
                // without error. Properties are applied in their order in the SoapObject, so a
                // repeated name overwrites the earlier value.
                loadProperty( __targetSoap.getPropertyInfo( __i ), __targetSoap, __envelope);
            }
        }
        
    }
    
    public Object getOriginalXmlSource(){
        return __source;
    }
    
    /**
     * Index order must match getPropertyInfo: 0 Comment, 1 DateDoc, 2 DebitKredit, 3 NumberDoc, 4
     * Sum. A null field yields SoapPrimitive.NullSkip rather than null. An index outside 0 to 4
     * returns null.
     */
    public Object getProperty(int propertyIndex) {
        if(propertyIndex==0){
            return Comment!=null?Comment:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==1){
            return DateDoc!=null?DateDoc:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==2){
            return DebitKredit!=null?DebitKredit:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==3){
            return NumberDoc!=null?NumberDoc:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==4){
            // Sum goes out as its toString text, which agrees with the STRING_CLASS type declared
            // for index 4; e.g. a sum of 1250.50 is sent as "1250.50".
            return Sum!=null?Sum.toString():org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * Must equal the number of indexes that getProperty and getPropertyInfo handle.
     */
    public int getPropertyCount() {
        return 5;
    }
    
    public void setProperty(int arg0, Object arg1) {
    }
    
    /**
     * Fills in the name, type and namespace of the property at the given index, and all five
     * properties use the same data-contract namespace. An index outside 0 to 4 leaves __info
     * unchanged, and the Hashtable argument is not read.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, org.ksoap2.serialization.PropertyInfo __info) {
        if(propertyIndex==0){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Comment";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==1){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "DateDoc";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==2){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "DebitKredit";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==3){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "NumberDoc";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==4){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Sum";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
    }
    
    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<LMBAvdBalanceItemMobile> CREATOR = new Parcelable.Creator<LMBAvdBalanceItemMobile>() {
        @Override
        public LMBAvdBalanceItemMobile createFromParcel(Parcel in) {
            return new LMBAvdBalanceItemMobile(in);
        }
        @Override
        public LMBAvdBalanceItemMobile[] newArray(int size) {
            return new LMBAvdBalanceItemMobile[size];
        }
    };
    
    /**
     * Reads four strings and the sum in exactly the order writeToParcel writes them.
     */
    protected LMBAvdBalanceItemMobile(Parcel in) {
        this.Comment = in.readString();
        this.DateDoc = in.readString();
        this.DebitKredit = in.readString();
        this.NumberDoc = in.readString();
        // Sum travels as a Serializable, so a null Sum written by writeToParcel reads back as
        // null.
        this.Sum = (java.math.BigDecimal) in.readSerializable();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags){
        // This field order is the format the Parcel constructor reads. Adding or reordering a
        // field must be done in both places.
        dest.writeString(this.Comment);
        dest.writeString(this.DateDoc);
        dest.writeString(this.DebitKredit);
        dest.writeString(this.NumberDoc);
        dest.writeSerializable(this.Sum);
    }
}
