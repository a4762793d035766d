/*
 * A product with its price lines, as returned for one product id, made passable between components
 * as a Parcelable.
 */
package com.dorvono.avdmotors.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;

import java.util.ArrayList;

public class ProductResponse implements Parcelable {
	public ProductInfo product;
	public ArrayList<PriceItem> price;
	
	protected ProductResponse(Parcel in) {
		// Reads in the order writeToParcel writes: the product first, then the typed price list. A
		// list written as null reads back as null.
		product = in.readParcelable(ProductInfo.class.getClassLoader());
		price = in.createTypedArrayList(PriceItem.CREATOR);
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(product, flags);
		dest.writeTypedList(price);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<ProductResponse> CREATOR = new Creator<ProductResponse>() {
		@Override
		public ProductResponse createFromParcel(Parcel in) {
			return new ProductResponse(in);
		}
		
		@Override
		public ProductResponse[] newArray(int size) {
			return new ProductResponse[size];
		}
	};
}
