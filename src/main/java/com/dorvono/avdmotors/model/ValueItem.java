/*
 * A filter value with a numeric id and text, made Parcelable so it can be passed through Android
 * Parcels.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ValueItem implements Parcelable {

    public int id;
    public String value;

    /**
     * Fields are read in the same order writeToParcel writes them: id, then value.
     */
    protected ValueItem(Parcel in) {
        id = in.readInt();
        value = in.readString();
    }

    public static final Creator<ValueItem> CREATOR = new Creator<ValueItem>() {
        @Override
        public ValueItem createFromParcel(Parcel in) {
            return new ValueItem(in);
        }

        @Override
        public ValueItem[] newArray(int size) {
            return new ValueItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(value);
    }
}
