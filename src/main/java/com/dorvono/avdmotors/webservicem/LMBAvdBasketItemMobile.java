/*
 * Holds one basket line, made up of catalog and supplier names, item name and number, a Long Id,
 * an Integer OnlyThis, a Period text, a decimal Price, an Integer Quantity, a Region and a
 * comment. It converts that line between ksoap2 and Android Parcel forms. On input, loadFromSoap
 * hands each property of the SoapObject to loadProperty, which matches it by name and parses
 * numbers from the primitive's text. On output, getProperty and getPropertyInfo describe the same
 * eleven fields at indexes 0 to 10, with Price sent as text. The Parcel constructor and
 * writeToParcel share one field order, and each nullable Long or Integer is preceded by a presence
 * byte.
 */
package com.dorvono.avdmotors.webservicem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Hashtable;

public class LMBAvdBasketItemMobile extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, Parcelable
{
    
    public String CatalogName;
    public String Comment;
    public Long Id;
    public String ItemName;
    public String ItemNumber;
    public Integer OnlyThis;
    public String Period;
    public java.math.BigDecimal Price;
    public Integer Quantity;
    public String Region;
    public String SupplierName;
    /**
     * Set by loadFromSoap to the container the object was read from. It is transient and not
     * written to the Parcel, so a copy rebuilt from a Parcel returns null from
     * getOriginalXmlSource.
     */
    private transient Object __source;
    
    public LMBAvdBasketItemMobile()
    {
    }
    
    /**
     * Returns true for each of the eleven known names, even when a null or unmatched value leaves
     * the field unchanged, and false for any other name. No field is cleared by this method.
     */
    protected boolean loadProperty( org.ksoap2.serialization.PropertyInfo __prop, org.ksoap2.serialization.SoapObject __soap, LMBExtendedSoapSerializationEnvelope __envelope)
    {
        Object __result = __prop.getValue();
        if( __prop.name.equals( "CatalogName" ) ){
            if( __result != null ){
                // This is an exact class match, so a subclass of SoapPrimitive skips this branch
                // and, unless it is a String, assigns nothing.
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.CatalogName = j.toString();
                }else if ( __result instanceof String ){
                    this.CatalogName = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "Comment" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.Comment = j.toString();
                }else if ( __result instanceof String ){
                    this.Comment = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "Id" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    // Parses decimal text into a Long, e.g. "42" gives 42. Non-numeric text, or
                    // text beyond the long range, throws NumberFormatException, which propagates
                    // out of loadFromSoap.
                    if( j.toString() != null )
                        this.Id = new Long( j.toString() );
                }else if ( __result instanceof Long ){
                    this.Id = (Long)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "ItemName" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.ItemName = j.toString();
                }else if ( __result instanceof String ){
                    this.ItemName = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "ItemNumber" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.ItemNumber = j.toString();
                }else if ( __result instanceof String ){
                    this.ItemNumber = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "OnlyThis" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    // Integer.parseInt accepts only whole decimal text, e.g. "1" gives 1, while
                    // "1.0" or an empty string throws NumberFormatException.
                    if( j.toString() != null )
                        this.OnlyThis = Integer.parseInt( j.toString() );
                }else if ( __result instanceof Integer ){
                    this.OnlyThis = (Integer)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "Period" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.Period = j.toString();
                }else if ( __result instanceof String ){
                    this.Period = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "Price" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    // Price is parsed as a decimal and keeps the scale of the text, e.g. "199.90"
                    // has scale 2. Text that is not a number throws NumberFormatException.
                    if( j.toString() != null )
                        this.Price = new java.math.BigDecimal( j.toString() );
                }else if ( __result instanceof java.math.BigDecimal ){
                    this.Price = (java.math.BigDecimal)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "Quantity" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    // Quantity follows the same parsing as OnlyThis, e.g. "3" gives 3. Values
                    // beyond the int range throw.
                    if( j.toString() != null )
                        this.Quantity = Integer.parseInt( j.toString() );
                }else if ( __result instanceof Integer ){
                    this.Quantity = (Integer)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "Region" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.Region = j.toString();
                }else if ( __result instanceof String ){
                    this.Region = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "SupplierName" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.SupplierName = j.toString();
                }else if ( __result instanceof String ){
                    this.SupplierName = (String)__result;
                }
            }
            return true;
        }
         return false;
    }
    
    /**
     * A null argument returns without touching any field. The cast to AttributeContainer comes
     * before the SoapObject check, so any other type throws ClassCastException. A container that
     * is not a SoapObject is stored as the source but loads nothing.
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
                // The boolean from loadProperty is discarded, so unknown names are skipped without
                // error. A repeated name overwrites the earlier value because properties are
                // applied in order.
                loadProperty( __targetSoap.getPropertyInfo( __i ), __targetSoap, __envelope);
            }
        }
        
    }
    
    public Object getOriginalXmlSource(){
        return __source;
    }
    
    /**
     * Index order must match getPropertyInfo: 0 CatalogName, 1 Comment, 2 Id, 3 ItemName, 4
     * ItemNumber, 5 OnlyThis, 6 Period, 7 Price, 8 Quantity, 9 Region, 10 SupplierName. A null
     * field yields SoapPrimitive.NullSkip, and an index outside 0 to 10 returns null.
     */
    public Object getProperty(int propertyIndex) {
        if(propertyIndex==0){
            return CatalogName!=null?CatalogName:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==1){
            return Comment!=null?Comment:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==2){
            // Id, OnlyThis and Quantity are returned as boxed numbers, which matches the
            // LONG_CLASS and INTEGER_CLASS types declared for them.
            return Id!=null?Id:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==3){
            return ItemName!=null?ItemName:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==4){
            return ItemNumber!=null?ItemNumber:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==5){
            return OnlyThis!=null?OnlyThis:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==6){
            return Period!=null?Period:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==7){
            // Price is the only numeric field turned into text here, e.g. 199.90 is sent as
            // "199.90", to agree with the STRING_CLASS type declared for index 7.
            return Price!=null?Price.toString():org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==8){
            return Quantity!=null?Quantity:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==9){
            return Region!=null?Region:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        if(propertyIndex==10){
            return SupplierName!=null?SupplierName:org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * Must equal the number of indexes handled by getProperty and getPropertyInfo. Adding a field
     * means updating all three, plus the Parcel code.
     */
    public int getPropertyCount() {
        return 11;
    }
    
    public void setProperty(int arg0, Object arg1) {
    }
    
    /**
     * Fills in the name, type and namespace of the property at the given index, and all eleven
     * share one data-contract namespace. An index outside 0 to 10 leaves __info unchanged, and the
     * Hashtable argument is not read.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, org.ksoap2.serialization.PropertyInfo __info) {
        if(propertyIndex==0){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "CatalogName";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==1){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Comment";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==2){
            // Id is declared as LONG_CLASS, so it is written as a number rather than text.
            __info.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
            __info.name = "Id";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==3){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "ItemName";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==4){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "ItemNumber";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==5){
            // OnlyThis is declared as INTEGER_CLASS, matching the Integer that getProperty returns
            // for index 5.
            __info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
            __info.name = "OnlyThis";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==6){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Period";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==7){
            // Price is declared STRING_CLASS because getProperty hands it over as text.
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Price";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==8){
            // Quantity is declared as INTEGER_CLASS, matching the Integer that getProperty returns
            // for index 8.
            __info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
            __info.name = "Quantity";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==9){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "Region";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if(propertyIndex==10){
            __info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            __info.name = "SupplierName";
            __info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
    }
    
    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<LMBAvdBasketItemMobile> CREATOR = new Parcelable.Creator<LMBAvdBasketItemMobile>() {
        @Override
        public LMBAvdBasketItemMobile createFromParcel(Parcel in) {
            return new LMBAvdBasketItemMobile(in);
        }
        @Override
        public LMBAvdBasketItemMobile[] newArray(int size) {
            return new LMBAvdBasketItemMobile[size];
        }
    };
    
    /**
     * Reads in exactly the writeToParcel order. Each nullable Long or Integer is preceded by a
     * presence byte.
     */
    protected LMBAvdBasketItemMobile(Parcel in) {
        this.CatalogName = in.readString();
        this.Comment = in.readString();
        // A zero byte means the writer had null. Any other value means a long follows, and it must
        // be read here so that ItemName and the later fields stay aligned.
        if (in.readByte() == 0) {
            this.Id = null;
        } else {
            this.Id = in.readLong();
        }
        this.ItemName = in.readString();
        this.ItemNumber = in.readString();
        // Same presence-byte scheme as Id, but an int follows for OnlyThis.
        if (in.readByte() == 0) {
            this.OnlyThis = null;
        } else {
            this.OnlyThis = in.readInt();
        }
        this.Period = in.readString();
        // Price travels as a Serializable, so a null Price reads back as null without a presence
        // byte.
        this.Price = (java.math.BigDecimal) in.readSerializable();
        // Same presence-byte scheme as OnlyThis, here for Quantity.
        if (in.readByte() == 0) {
            this.Quantity = null;
        } else {
            this.Quantity = in.readInt();
        }
        this.Region = in.readString();
        this.SupplierName = in.readString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Write order: CatalogName, Comment, Id, ItemName, ItemNumber, OnlyThis, Period, Price,
        // Quantity, Region, SupplierName. The constructor reads exactly this sequence, so both
        // must change together.
        dest.writeString(this.CatalogName);
        dest.writeString(this.Comment);
        // The presence byte goes first, 0 for null and 1 followed by the value otherwise. Writing
        // a value without its byte would shift every later read in the constructor.
        if (this.Id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.Id);
        }
        dest.writeString(this.ItemName);
        dest.writeString(this.ItemNumber);
        // Same scheme for OnlyThis, e.g. a value of 5 is written as byte 1 followed by int 5.
        if (this.OnlyThis == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.OnlyThis);
        }
        dest.writeString(this.Period);
        // Written as a Serializable, so a null Price needs no separate presence byte.
        dest.writeSerializable(this.Price);
        // Same scheme for Quantity, e.g. a null Quantity is written as a single 0 byte with no int
        // after it.
        if (this.Quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.Quantity);
        }
        dest.writeString(this.Region);
        dest.writeString(this.SupplierName);
    }
}
