/*
 * One page of a product listing: page number, page size, the ProductItem list for that page and
 * the total count across pages. Gson fills it from the snake_case names. The parcel form keeps the
 * order currentPage, itemsPerPage, items, count.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Products implements Parcelable {
	@SerializedName("current_page_number")
	public int currentPage;
	
	@SerializedName("num_items_per_page")
	public int itemsPerPage;
	
	public ArrayList<ProductItem> items;
	
	@SerializedName("total_count")
	public int count;
	
	protected Products(Parcel in) {
		currentPage = in.readInt();
		itemsPerPage = in.readInt();
		items = in.createTypedArrayList(ProductItem.CREATOR);
		count = in.readInt();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(currentPage);
		dest.writeInt(itemsPerPage);
		dest.writeTypedList(items);
		dest.writeInt(count);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<Products> CREATOR = new Creator<Products>() {
		@Override
		public Products createFromParcel(Parcel in) {
			return new Products(in);
		}
		
		@Override
		public Products[] newArray(int size) {
			return new Products[size];
		}
	};
}
