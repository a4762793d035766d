/*
 * Catalog filter definition, filled by Gson from JSON (query_param maps to queryParam) and
 * parceled for passing between components. Each filter carries its ValueItem options in values.
 * The UI-state flag expanded is parceled along with the rest.
 */
package com.dorvono.avdmotors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FilterItem implements Parcelable {
	public int id;
	public String name;
	
	@SerializedName("query_param")
	public String queryParam;
	
	public boolean enabled;
	public boolean shown;
	public boolean search;
	public int sort;
	/**
	 * Starts as an empty list, but Gson or the parcel constructor replaces it. A null list written
	 * by writeTypedList comes back null from createTypedArrayList.
	 */
	public ArrayList<ValueItem> values = new ArrayList<>();
	public boolean expanded = false;
	
	protected FilterItem(Parcel in) {
		id = in.readInt();
		name = in.readString();
		queryParam = in.readString();
		enabled = in.readByte() != 0;
		shown = in.readByte() != 0;
		search = in.readByte() != 0;
		sort = in.readInt();
		values = in.createTypedArrayList(ValueItem.CREATOR);
		// expanded is written last, after the typed list, and read last. A parceled copy therefore
		// keeps its expanded state instead of resetting to false.
		expanded = in.readByte() != 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(queryParam);
		dest.writeByte((byte) (enabled ? 1 : 0));
		dest.writeByte((byte) (shown ? 1 : 0));
		dest.writeByte((byte) (search ? 1 : 0));
		dest.writeInt(sort);
		dest.writeTypedList(values);
		dest.writeByte((byte) (expanded ? 1 : 0));
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
		@Override
		public FilterItem createFromParcel(Parcel in) {
			return new FilterItem(in);
		}
		
		@Override
		public FilterItem[] newArray(int size) {
			return new FilterItem[size];
		}
	};
}
