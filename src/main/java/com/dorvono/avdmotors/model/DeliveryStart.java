/*
 * Delivery-start data attached to a PriceItem and passed through Android parcels. writeToParcel
 * and the parcel constructor must keep the same field order: dt, date, time, then day. The parcel
 * carries no field names, so a swap would silently mix up the three strings.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryStart implements Parcelable {
	public String dt;
	public String date;
	public String time;
	public int day;
	
	protected DeliveryStart(Parcel in) {
		dt = in.readString();
		date = in.readString();
		time = in.readString();
		day = in.readInt();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(dt);
		dest.writeString(date);
		dest.writeString(time);
		dest.writeInt(day);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<DeliveryStart> CREATOR = new Creator<DeliveryStart>() {
		@Override
		public DeliveryStart createFromParcel(Parcel in) {
			return new DeliveryStart(in);
		}
		
		@Override
		public DeliveryStart[] newArray(int size) {
			return new DeliveryStart[size];
		}
	};
}
