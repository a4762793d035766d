/*
 * Keeps the list of searched numbers, newest first, loaded once from the history preference as
 * JSON and written back after each addition. addItem records only when the saveSearch preference
 * is on. It skips numbers already present, ignoring case, and keeps a full list from growing past
 * its size.
 */
package com.dorvono.avdmotors.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvono.avdmotors.utils.PreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SearchHistory {
	public static final int MAX_ITEMS = 1000;
	
	private ArrayList<SearchHistoryItem> items = new ArrayList<>();
	
	private static final SearchHistory
			instance = new SearchHistory();
	
	private SearchHistory() {
		Gson gson = new Gson();
		// If parsing yields null, the next check replaces it with an empty list, so items is never
		// null afterwards.
		items = gson.fromJson(PreferencesHelper.getInstance().loadString("history"), new TypeToken<ArrayList<SearchHistoryItem>>(){}.getType());
		if (items == null)
			items = new ArrayList<>();
	}
	
	public static SearchHistory getInstance() {
		return instance;
	}
	
	public ArrayList<SearchHistoryItem> getItems() {
		return items;
	}
	
	public void addItem(String number) {
		
		if (PreferencesHelper.getInstance().loadBoolean("saveSearch")) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).number.equalsIgnoreCase(number))
					return;
			}
			
			// Once the list holds MAX_ITEMS or more, one entry is removed from the end before the
			// new one goes to index 0. A full list therefore keeps its size.
			if (items.size() >= MAX_ITEMS)
				items.remove(items.size() - 1);
			
			// The date is formatted as dd.MM.yyyy in the device locale at the moment of adding.
			items.add(0, new SearchHistoryItem(number, new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime())));
			
			Gson gson = new Gson();
			PreferencesHelper.getInstance().saveString("history", gson.toJson(items));
		}
	}
}
