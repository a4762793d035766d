/*
 * One price offer for a product, filled by Gson from snake_case JSON through the SerializedName
 * mappings and parceled between Android components. Basket matches entries by hash, so two offers
 * with equal hash count as the same basket line. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceItem implements Parcelable {
	public int price;
	
	@SerializedName("dealer_price")
	public int dealerPrice;
	
	public String hash;
	
	@SerializedName("delivery_start")
	public DeliveryStart deliveryStart;
	
	@SerializedName("in_stock")
	public boolean inStock;
	
	@SerializedName("supplier_id")
	public int supplierId;
	
	@SerializedName("item_name")
	public String itemName;
	
	@SerializedName("item_number")
	public String itemNumber;
	
	@SerializedName("catalog_name")
	public String catalogName;
	
	@SerializedName("supplier_name")
	public String supplierName;
	
	public int quantity;
	public int multiply;
	public boolean more;
	
	protected PriceItem(Parcel in) {
		price = in.readInt();
		dealerPrice = in.readInt();
		hash = in.readString();
		// DeliveryStart is nested with readParcelable and its own class loader. A null
		// deliveryStart written by writeParcelable reads back as null.
		deliveryStart = in.readParcelable(DeliveryStart.class.getClassLoader());
		inStock = in.readByte() != 0;
		supplierId = in.readInt();
		itemName = in.readString();
		itemNumber = in.readString();
		catalogName = in.readString();
		supplierName = in.readString();
		quantity = in.readInt();
		multiply = in.readInt();
		// more is last in the stream, a byte where nonzero means true. A new field has to be added
		// at the same position on both sides.
		more = in.readByte() != 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(price);
		dest.writeInt(dealerPrice);
		dest.writeString(hash);
		dest.writeParcelable(deliveryStart, flags);
		dest.writeByte((byte) (inStock ? 1 : 0));
		dest.writeInt(supplierId);
		dest.writeString(itemName);
		dest.writeString(itemNumber);
		dest.writeString(catalogName);
		dest.writeString(supplierName);
		dest.writeInt(quantity);
		dest.writeInt(multiply);
		dest.writeByte((byte) (more ? 1 : 0));
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<PriceItem> CREATOR = new Creator<PriceItem>() {
		@Override
		public PriceItem createFromParcel(Parcel in) {
			return new PriceItem(in);
		}
		
		@Override
		public PriceItem[] newArray(int size) {
			return new PriceItem[size];
		}
	};
}
