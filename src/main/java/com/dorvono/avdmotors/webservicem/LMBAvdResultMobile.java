/*
 * Holds a web-service reply with a text Description, a nullable success flag Saccess and an Errors
 * list. It is filled from a parsed SOAP object and passed between Android components as a
 * Parcelable. loadFromSoap walks the SOAP object's properties in order and hands each one to
 * loadProperty, which matches on the element name and converts the value. The Parcel constructor
 * must read Description, the Saccess byte and Errors in the order writeToParcel writes them.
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

public class LMBAvdResultMobile extends AttributeContainer implements KvmSerializable, Parcelable {

    public String Description;

    public LMBErrors Errors;

    public Boolean Saccess;

    public LMBAvdResultMobile () {}

    protected LMBAvdResultMobile (Parcel in) {
        this.Description = in.readString();

        byte tmpSaccess = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true and 2 gives false, so a reply
        // without Saccess stays null after the round trip.
        this.Saccess = tmpSaccess == 0 ? null : tmpSaccess == 1;

        this.Errors = in.readParcelable(LMBErrors.class.getClassLoader());
    }

    /**
     * Raw SOAP container from the last non-null loadFromSoap call; it is not written to the
     * Parcel.
     */
    private transient Object __source;

    public void loadFromSoap(Object source, LMBExtendedSoapSerializationEnvelope envelope) {

        if (source == null)
            return;

        // The cast throws ClassCastException for a source that is not an AttributeContainer. Only
        // a SoapObject has its child properties read, so any other container leaves every field
        // unchanged.
        AttributeContainer container = (AttributeContainer) source;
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
     * Returns true for the three known names even when the value is null and nothing is set. Other
     * names return false, and loadFromSoap ignores the result.
     */
    protected boolean loadProperty(PropertyInfo pi, SoapObject obj, LMBExtendedSoapSerializationEnvelope envelope)
    {
        Object value = pi.getValue();

        if (pi.name.equals("Errors")) {

            if (value != null) {
                // The envelope may pick a different class from its type table, and it gives null
                // when building fails.
                Errors = (LMBErrors)envelope.get(value, LMBErrors.class, false);
            }

            return true;
        }
        else if (pi.name.equals("Description")) {

            if (value != null) {
                // Only an exact SoapPrimitive or a String is accepted; any other value type leaves
                // Description as it was.
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) value;
                    if (j.toString() != null) {
                        Description = j.toString();
                    }
                }
                else if (value instanceof String) {
                    Description = (String) value;
                }
            }

            return true;
        }
        else if (pi.name.equals("Saccess")) {

            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) value;
                    if (j.toString() != null) {

                        // Boolean.valueOf gives true only for the text "true" in any letter case,
                        // so "1" gives false.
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

        dest.writeString(this.Description);

        // For example, Saccess == false writes byte 2 and null writes 0.
        dest.writeByte((byte) (this.Saccess == null ? 0 : this.Saccess ? 1 : 2));

        dest.writeParcelable(this.Errors, flags);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LMBAvdResultMobile> CREATOR = new Parcelable.Creator<LMBAvdResultMobile>() {
        @Override
        public LMBAvdResultMobile createFromParcel(Parcel source) {
            return new LMBAvdResultMobile(source);
        }

        @Override
        public LMBAvdResultMobile[] newArray(int size) {
            return new LMBAvdResultMobile[size];
        }
    };

    public Object getProperty(int arg0) {
        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void setProperty(int index, Object arg1) {
    }

    public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info) {
    }
}
