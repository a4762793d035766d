/*
 * Collects string key-value error entries read from a SOAP array element. To ksoap2 it reports
 * itself as a sequence of elements all named Errors. loadFromSoap converts each structured child
 * through the envelope and appends it, so the entries keep their source order.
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

public class LMBErrors extends Vector<LMBKeyValueOfstringstring> implements KvmSerializable, Parcelable {

    public LMBErrors () {}

    protected LMBErrors (Parcel in) {

    }

    private transient Object __source;

    public void loadFromSoap(Object source, LMBExtendedSoapSerializationEnvelope envelope) {

        if (source == null)
            return;

        __source = source;
        // Unlike the result classes, this method needs a SoapObject source, and any other type
        // makes this cast throw.
        SoapObject rootSoapObject = (SoapObject) source;

        int count = rootSoapObject.getPropertyCount();

        for (int i = 0; i < count; i++) {

            Object obj1 = rootSoapObject.getProperty(i);

            // Primitive and null children are skipped. envelope.get returns null when building
            // fails, and that null is still appended.
            if (obj1 != null && obj1 instanceof AttributeContainer) {
                this.add((LMBKeyValueOfstringstring) envelope.get((AttributeContainer) rootSoapObject.getProperty(i), LMBKeyValueOfstringstring.class, false));
            }
        }
    }

    public Object getSourceObject() {
        return this.__source;
    }

    public Object getProperty(int arg0) {
        // A null entry is reported as NullNilElement, which writeProperty in the envelope turns
        // into an xsi nil or null attribute set to true.
        return get(arg0) != null ? get(arg0) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return size();
    }

    public void setProperty(int index, Object arg1) {
    }

    public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info) {
        // Every index gets the same name, type and namespace, so each entry is written as an
        // Errors element.
        info.name = "Errors";
        info.type = LMBKeyValueOfstringstring.class;
        info.namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<LMBErrors> CREATOR = new Parcelable.Creator<LMBErrors>() {
        @Override
        public LMBErrors createFromParcel(Parcel source) {
            return new LMBErrors(source);
        }

        @Override
        public LMBErrors[] newArray(int size) {
            return new LMBErrors[size];
        }
    };
}
