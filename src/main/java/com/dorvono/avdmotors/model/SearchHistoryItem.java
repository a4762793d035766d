/*
 * A searched number with its date string; the no-argument constructor lets Gson build entries when
 * history is loaded.
 */
package com.dorvono.avdmotors.model;

public class SearchHistoryItem {
	public String number;
	public String date;
	
	public SearchHistoryItem() {}
	
	public SearchHistoryItem(String number, String date) {
		this.number = number;
		this.date = date;
	}
}
