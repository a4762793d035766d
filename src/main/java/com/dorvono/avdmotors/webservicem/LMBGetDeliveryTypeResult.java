/*
 * Holds a delivery-type reply with a list of delivery-type items, a Result text and a nullable
 * Saccess flag. It is filled from a parsed SOAP object and carried between Android components as a
 * Parcelable. loadFromSoap passes each SOAP property to loadProperty, which matches the element
 * name, and the item list is built through the envelope's get. The Parcel fields are read in the
 * order writeToParcel writes them: item list, Result, then the Saccess byte.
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

public class LMBGetDeliveryTypeResult extends AttributeContainer implements KvmSerializable, Parcelable {

    public LMBArrayOfAvdGetDeliveryTypeItemMobile GetDeliveryTypeItem;

    public String Result;

    public Boolean Saccess;

    public LMBGetDeliveryTypeResult(){}

    protected LMBGetDeliveryTypeResult(Parcel in) {
        this.GetDeliveryTypeItem = in.readParcelable(LMBArrayOfAvdGetDeliveryTypeItemMobile.class.getClassLoader());

        this.Result = in.readString();

        byte tmpSaccess = in.readByte();
        // Byte 0 restores null, 1 restores true and 2 restores false, matching writeToParcel.
        this.Saccess = tmpSaccess == 0 ? null : tmpSaccess == 1;
    }

    private transient Object __source;

    public void loadFromSoap(Object source, LMBExtendedSoapSerializationEnvelope envelope) {

        if (source == null)
            return;

        // A source that is not an AttributeContainer makes this cast throw. A container that is
        // not a SoapObject leaves all fields unset.
        AttributeContainer container = (AttributeContainer) source;
        this.__source = container;

        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            int count = soapObject.getPropertyCount();

            for (int i = 0; i < count; i++) {
                PropertyInfo pi = soapObject.getPropertyInfo(i);
                // The returned flag is not used here, so elements with other names are skipped
                // without notice.
                loadProperty(pi, soapObject, envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo pi, SoapObject obj, LMBExtendedSoapSerializationEnvelope envelope)
    {
        Object value = pi.getValue();

        if (pi.name.equals("GetDeliveryTypeItem")) {

            if (value != null) {
                // The envelope's table may choose the class from the element's namespace and name,
                // and the call gives null when building fails.
                GetDeliveryTypeItem = (LMBArrayOfAvdGetDeliveryTypeItemMobile)envelope.get(value, LMBArrayOfAvdGetDeliveryTypeItemMobile.class, false);
            }

            return true;
        }
        else if (pi.name.equals("Result")) {

            if (value != null) {
                // Only an exact SoapPrimitive or a plain String value is accepted; other value
                // types leave Result unchanged.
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
        else if (pi.name.equals("Saccess")) {

            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) value;
                    if (j.toString() != null) {

                        // Only the text "true", in any letter case, gives true; any other text
                        // gives false.
                        Saccess = Boolean.valueOf(j.toString());
                    }
                }
            }

            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.GetDeliveryTypeItem, flags);

        dest.writeString(this.Result);

        // Three-state encoding: for example, a null Saccess writes 0, so the reader restores null
        // instead of false.
        dest.writeByte((byte) (this.Saccess == null ? 0 : this.Saccess ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LMBGetDeliveryTypeResult> CREATOR = new Parcelable.Creator<LMBGetDeliveryTypeResult>() {
        @Override
        public LMBGetDeliveryTypeResult createFromParcel(Parcel source) {
            return new LMBGetDeliveryTypeResult(source);
        }

        @Override
        public LMBGetDeliveryTypeResult[] newArray(int size) {
            return new LMBGetDeliveryTypeResult[size];
        }
    };

    public Object getProperty(int index) {

        return null;
    }

    /**
     * With a count of zero, a serializer looping from 0 to count minus 1 never asks for
     * properties, so writing this object adds no child elements.
     */
    public int getPropertyCount() {
        return 0;
    }

    public void setProperty(int index, Object arg1) {
    }

    public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info)
    {
    }
}
