/*
 * Product card data: photo links, minimum price, brand, model, description and a map of named
 * parameters, filled by Gson and parceled between Android components. The parcel constructor reads
 * fields in writeToParcel's order. brand, model and description travel as nested Parcelables with
 * their own class loaders.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ProductInfo implements Parcelable {
	public String photo;
	
	@SerializedName("large_photo")
	public String largePhoto;
	
	@SerializedName("original_photo")
	public String originalPhoto;
	
	@SerializedName("has_photo")
	public boolean hasPhoto;
	
	@SerializedName("min_price")
	public int minPrice;
	
	public int id;
	public BrandItem brand;
	public ModelItem model;
	public DescriptionItem description;
	public String name;
	
	@SerializedName("vendor_code")
	public String vendorCode;
	
	@SerializedName("t_vendor_code")
	public String tVendorCode;
	
	public int status;
	
	/**
	 * Map from the JSON object's keys to ParamsItem entries.
	 */
	public Map<String, ParamsItem> params;
	
	protected ProductInfo(Parcel in) {
		photo = in.readString();
		largePhoto = in.readString();
		originalPhoto = in.readString();
		hasPhoto = in.readByte() != 0;
		minPrice = in.readInt();
		id = in.readInt();
		brand = in.readParcelable(BrandItem.class.getClassLoader());
		model = in.readParcelable(ModelItem.class.getClassLoader());
		description = in.readParcelable(DescriptionItem.class.getClassLoader());
		name = in.readString();
		vendorCode = in.readString();
		tVendorCode = in.readString();
		status = in.readInt();
		// readHashMap needs ParamsItem's class loader to rebuild the Parcelable values that
		// writeMap stored. It always returns a HashMap, whatever map type params held before
		// parceling.
		params = in.readHashMap(ParamsItem.class.getClassLoader());
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(photo);
		dest.writeString(largePhoto);
		dest.writeString(originalPhoto);
		dest.writeByte((byte) (hasPhoto ? 1 : 0));
		dest.writeInt(minPrice);
		dest.writeInt(id);
		dest.writeParcelable(brand, flags);
		dest.writeParcelable(model, flags);
		dest.writeParcelable(description, flags);
		dest.writeString(name);
		dest.writeString(vendorCode);
		dest.writeString(tVendorCode);
		dest.writeInt(status);
		// writeMap stores each value through writeValue, so every ParamsItem goes in as a
		// Parcelable. A null map comes back null from readHashMap.
		dest.writeMap(params);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
		@Override
		public ProductInfo createFromParcel(Parcel in) {
			return new ProductInfo(in);
		}
		
		@Override
		public ProductInfo[] newArray(int size) {
			return new ProductInfo[size];
		}
	};
}
