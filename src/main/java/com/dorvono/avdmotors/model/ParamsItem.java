/*
 * Named product parameter with a sort key and a list of string values, stored in
 * ProductInfo.params and parceled with it.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParamsItem implements Parcelable {
	public int sort;
	public String name;
	public ArrayList<String> value;
	
	/**
	 * The no-argument constructor leaves value null. The three-argument one keeps the given list
	 * itself instead of copying it.
	 */
	public ParamsItem(){}
	public ParamsItem(int sort, String name, ArrayList<String> value) {
		this.sort = sort;
		this.name = name;
		this.value = value;
	}
	
	protected ParamsItem(Parcel in) {
		sort = in.readInt();
		name = in.readString();
		// A null value list is written by writeStringList as a null marker and comes back null
		// here, so readers must still check value.
		value = in.createStringArrayList();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(sort);
		dest.writeString(name);
		dest.writeStringList(value);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<ParamsItem> CREATOR = new Creator<ParamsItem>() {
		@Override
		public ParamsItem createFromParcel(Parcel in) {
			return new ParamsItem(in);
		}
		
		@Override
		public ParamsItem[] newArray(int size) {
			return new ParamsItem[size];
		}
	};
}
