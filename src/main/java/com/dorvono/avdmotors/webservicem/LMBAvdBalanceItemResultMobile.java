/*
 * Holds the answer to a balance request: a nested list of balance items, a result text, two
 * nullable flags (Saccess and pay) and a payLink text. loadFromSoap iterates over the properties
 * of the incoming SoapObject, and loadProperty assigns each known name. For the nested list,
 * loadProperty asks the envelope to build an LMBArrayOfAvdBalanceItemMobile from the raw value.
 * For Android transport the list is stored as a Parcelable, and each Boolean is stored as a
 * three-state byte so that null survives the round trip.
 */
package com.dorvono.avdmotors.webservicem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Hashtable;

public class LMBAvdBalanceItemResultMobile extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, Parcelable
{
    
    public LMBArrayOfAvdBalanceItemMobile BalanceItem;
    public String Result;
    public Boolean Saccess;
    public Boolean pay;
    public String payLink;
    /**
     * Set by loadFromSoap to the container the object was read from. It is transient and not
     * written to the Parcel, so a parcelled copy returns null from getOriginalXmlSource.
     */
    private transient Object __source;
    
    public LMBAvdBalanceItemResultMobile()
    {
    }
    
    /**
     * Returns true for the five known names whether or not a value was assigned, and false
     * otherwise. A null value leaves the field unchanged.
     */
    protected boolean loadProperty( org.ksoap2.serialization.PropertyInfo __prop, org.ksoap2.serialization.SoapObject __soap, LMBExtendedSoapSerializationEnvelope __envelope)
    {
        Object __result = __prop.getValue();
        if( __prop.name.equals( "BalanceItem" ) ){
            // The envelope's get does the conversion of the raw value into the list type, given
            // the target class.
            if( __result != null )
                this.BalanceItem = (LMBArrayOfAvdBalanceItemMobile)__envelope.get( __result,LMBArrayOfAvdBalanceItemMobile.class,false);
            
            return true;
        }else if( __prop.name.equals( "Result" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.Result = j.toString();
                }else if ( __result instanceof String ){
                    this.Result = (String)__result;
                }
            }
            return true;
        }else if( __prop.name.equals( "Saccess" ) ){
            if( __result != null ){
                // Only a SoapPrimitive is parsed here; any other value type leaves Saccess
                // unchanged. Boolean.parseBoolean returns true only for "true" in any letter case,
                // so "1" becomes false.
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.Saccess = Boolean.parseBoolean( j.toString() );
                }
            }
            return true;
        }else if( __prop.name.equals( "pay" ) ){
            if( __result != null ){
                // pay is parsed the same way as Saccess: "TRUE" gives true, while "0" or "yes"
                // gives false.
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.pay = Boolean.parseBoolean( j.toString() );
                }
            }
            return true;
        }else if( __prop.name.equals( "payLink" ) ){
            if( __result != null ){
                if( __result.getClass().equals( org.ksoap2.serialization.SoapPrimitive.class ) ){
                    org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)__result;
                    if( j.toString() != null )
                        this.payLink = j.toString();
                }else if ( __result instanceof String ){
                    this.payLink = (String)__result;
                }
            }
            return true;
        }
         return false;
    }
    
    /**
     * A null argument returns at once. A non-container argument fails the cast with
     * ClassCastException, and a container that is not a SoapObject is kept as the source without
     * loading fields.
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
                // The boolean from loadProperty is discarded, so unknown names are skipped. A
                // repeated name overwrites the earlier value.
                loadProperty( __targetSoap.getPropertyInfo( __i ), __targetSoap, __envelope);
            }
        }
        
    }
    
    public Object getOriginalXmlSource(){
        return __source;
    }
    
    public Object getProperty(int propertyIndex) {
        return null;
    }
    
    public int getPropertyCount() {
        return 5;
    }
    
    public void setProperty(int arg0, Object arg1) {
    }
    
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, org.ksoap2.serialization.PropertyInfo __info) {
        
    }
    
    public static final Parcelable.Creator<LMBAvdBalanceItemResultMobile> CREATOR = new Parcelable.Creator<LMBAvdBalanceItemResultMobile>() {
        @Override
        public LMBAvdBalanceItemResultMobile createFromParcel(Parcel in) {
            return new LMBAvdBalanceItemResultMobile(in);
        }
        @Override
        public LMBAvdBalanceItemResultMobile[] newArray(int size) {
            return new LMBAvdBalanceItemResultMobile[size];
        }
    };
    
    protected LMBAvdBalanceItemResultMobile(Parcel in) {
        // The list is read with its own class loader and must come first, because writeToParcel
        // writes it first. A null list written with writeParcelable reads back as null.
        this.BalanceItem = in.readParcelable(LMBArrayOfAvdBalanceItemMobile.class.getClassLoader());
        this.Result = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte saccessVal = in.readByte();
        // Any byte other than 0x00 or 0x01 reads as false, so only 0x01 maps to true.
        this.Saccess = saccessVal == 0x00 ? null : saccessVal == 0x01;
        byte payVal = in.readByte();
        this.pay = payVal == 0x00 ? null : payVal == 0x01;
        this.payLink = in.readString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Order is list, Result, Saccess byte, pay byte, payLink; it must match the Parcel
        // constructor exactly.
        dest.writeParcelable(this.BalanceItem, flags);
        dest.writeString(this.Result);
        // Encodes the Boolean in one byte, e.g. Boolean.FALSE becomes 0x02, which the constructor
        // reads back as false.
        dest.writeByte((byte) (null == this.Saccess ? 0x00 : this.Saccess ? 0x01 : 0x02));
        dest.writeByte((byte) (null == this.pay ? 0x00 : this.pay ? 0x01 : 0x02));
        dest.writeString(this.payLink);
    }
}
