/*
 * A catalogue list entry that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductItem implements Parcelable {
	public int id;
	public String name;
	public String brand;
	
	/**
	 * Maps the JSON key vendor_code onto this camel-case field.
	 */
	@SerializedName("vendor_code")
	public String vendorCode;
	
	public String photo;
	
	public int price;
	
	/**
	 * Fields are read in exactly the order writeToParcel writes them. Changing one side alone
	 * would misread every later field.
	 */
	protected ProductItem(Parcel in) {
		id = in.readInt();
		name = in.readString();
		brand = in.readString();
		vendorCode = in.readString();
		photo = in.readString();
		price = in.readInt();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(brand);
		dest.writeString(vendorCode);
		dest.writeString(photo);
		dest.writeInt(price);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
		@Override
		public ProductItem createFromParcel(Parcel in) {
			return new ProductItem(in);
		}
		
		@Override
		public ProductItem[] newArray(int size) {
			return new ProductItem[size];
		}
	};
}
