/*
 * Brand record from the catalog, parceled so it can travel inside ProductInfo. The parcel
 * constructor reads id, name and popular in the same order writeToParcel writes them. popular is
 * stored as one byte, 1 for true.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandItem implements Parcelable {
	public int id;
	public String name;
	public boolean popular;
	
	protected BrandItem(Parcel in) {
		id = in.readInt();
		name = in.readString();
		popular = in.readByte() != 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeByte((byte) (popular ? 1 : 0));
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<BrandItem> CREATOR = new Creator<BrandItem>() {
		@Override
		public BrandItem createFromParcel(Parcel in) {
			return new BrandItem(in);
		}
		
		@Override
		public BrandItem[] newArray(int size) {
			return new BrandItem[size];
		}
	};
}
