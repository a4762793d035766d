/*
 * Id and text value of a product description, parceled as part of ProductInfo. Fields are written
 * and read in the order id then value. Changing one side without the other would misread the
 * parcel.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DescriptionItem implements Parcelable {
	public int id;
	public String value;
	
	protected DescriptionItem(Parcel in) {
		id = in.readInt();
		value = in.readString();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(value);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<DescriptionItem> CREATOR = new Creator<DescriptionItem>() {
		@Override
		public DescriptionItem createFromParcel(Parcel in) {
			return new DescriptionItem(in);
		}
		
		@Override
		public DescriptionItem[] newArray(int size) {
			return new DescriptionItem[size];
		}
	};
}
