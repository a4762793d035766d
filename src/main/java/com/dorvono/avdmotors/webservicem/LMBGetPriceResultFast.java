/*
 * Holds a price-lookup reply made of a list of price items and a Result text. loadFromSoap fills
 * it from a parsed SOAP object through loadProperty. getProperty and getPropertyInfo describe the
 * same two fields by index for writing. The Parcel constructor and writeToParcel copy PriceItems
 * and then Result, in that order.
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

/**
 * Price lookup result.
 */
public class LMBGetPriceResultFast extends AttributeContainer implements KvmSerializable, Parcelable   {

    public LMBArrayOfAvdPriceItemMobile3 PriceItems;

    public String Result;

    public LMBGetPriceResultFast (){}

    protected LMBGetPriceResultFast(Parcel in) {
        this.PriceItems = in.readParcelable(LMBArrayOfAvdPriceItemMobile3.class.getClassLoader());

        this.Result = in.readString();
    }

    private transient Object __source;

    public void loadFromSoap(Object source, LMBExtendedSoapSerializationEnvelope envelope) {

        if (source == null)
            return;

        AttributeContainer container = (AttributeContainer) source;
        // Stored so that getOriginalXmlSource can return the raw SOAP container after loading.
        this.__source = container;

        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            int count = soapObject.getPropertyCount();

            for (int i = 0; i < count; i++) {
                PropertyInfo pi = soapObject.getPropertyInfo(i);
                loadProperty(pi, soapObject, envelope);
            }
        }

    }

    /**
     * Returns true for PriceItems and Result even when their value is null; any other name returns
     * false.
     */
    protected boolean loadProperty(PropertyInfo pi, SoapObject obj, LMBExtendedSoapSerializationEnvelope envelope)
    {
        Object value = pi.getValue();

        if (pi.name.equals("PriceItems")) {
            if (value != null) {
                // The envelope's table can override the requested class, and a failed build leaves
                // null here.
                PriceItems = (LMBArrayOfAvdPriceItemMobile3)envelope.get(value, LMBArrayOfAvdPriceItemMobile3.class, false);
            }

            return true;
        }

        else if (pi.name.equals("Result")) {

            if (value != null) {
                // Only an exact SoapPrimitive or a String sets Result; other value types leave it
                // as it was.
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) value;
                    if (j.toString() != null) {
                        Result = j.toString();
                    }
                }
                else if (value instanceof String) {
                    Result = (String) value;
                }
            }

            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns null until loadFromSoap has been given a non-null source.
     */
    public Object getOriginalXmlSource() {
        return this.__source;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.PriceItems, flags);

        dest.writeString(this.Result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LMBGetPriceResultFast> CREATOR = new Parcelable.Creator<LMBGetPriceResultFast>() {
        @Override
        public LMBGetPriceResultFast createFromParcel(Parcel source) {
            return new LMBGetPriceResultFast(source);
        }

        @Override
        public LMBGetPriceResultFast[] newArray(int size) {
            return new LMBGetPriceResultFast[size];
        }
    };

    public Object getProperty(int index) {

        // Indexes 0 and 1 must line up with getPropertyInfo. An unset field is reported as
        // NullSkip so that ksoap2 leaves its element out instead of writing it as nil. Any other
        // index gives null.
        if (index == 0) {
            return PriceItems != null ? PriceItems : SoapPrimitive.NullSkip;
        }

        if (index == 1) {
            return Result != null ? Result : SoapPrimitive.NullSkip;
        }

        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void setProperty(int index, Object arg1) {
    }

    public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info)
    {
        if (index == 0) {
            // The declared type is Vector.class, so writeProperty in the envelope skips xsi:type
            // for PriceItems only when its runtime class is a Vector or matches exactly.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PriceItems";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 1) {
            // STRING_CLASS is String.class, which lets the implicit-type rule in writeProperty
            // write Result without an xsi:type attribute.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Result";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
    }
}
