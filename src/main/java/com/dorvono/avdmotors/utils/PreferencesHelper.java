/*
 * Reads and writes single keys in one private SharedPreferences file, named settings, through a
 * singleton.
 */
package com.dorvono.avdmotors.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvono.avdmotors.AvdApp;

public class PreferencesHelper {

	private static final String PREFERENCES_NAME = "settings";

	private static final PreferencesHelper instance = new PreferencesHelper();

	public static PreferencesHelper getInstance() {
		return instance;
	}

	private PreferencesHelper() {}

	/**
	 * The preferences object is fetched on each call from AvdApp's context, so it works only after
	 * the Application's onCreate has run.
	 */
	private SharedPreferences preferences() {
		return AvdApp.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public String loadString(String key) {
		// A missing key gives null here; loadBoolean gives false instead.
		return preferences().getString(key, null);
	}

	public void saveString(String key, String value) {
		// apply updates the in-memory copy at once and writes to disk in the background, so a load
		// straight after sees the new value.
		preferences().edit().putString(key, value).apply();
	}

	public boolean loadBoolean(String key) {
		return preferences().getBoolean(key, false);
	}

	public void saveBoolean(String key, boolean value) {
		preferences().edit().putBoolean(key, value).apply();
	}

	public void removeKey(String key) {
		preferences().edit().remove(key).apply();
	}
}
