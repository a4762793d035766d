/*
 * Model id and name attached to ProductInfo, parceled in the order id then name. The parcel
 * constructor must read in that same order.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelItem implements Parcelable {
	public int id;
	public String name;
	
	protected ModelItem(Parcel in) {
		id = in.readInt();
		name = in.readString();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<ModelItem> CREATOR = new Creator<ModelItem>() {
		@Override
		public ModelItem createFromParcel(Parcel in) {
			return new ModelItem(in);
		}
		
		@Override
		public ModelItem[] newArray(int size) {
			return new ModelItem[size];
		}
	};
}
