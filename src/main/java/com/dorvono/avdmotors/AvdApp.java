/*
 * Stores the application context at startup so static code can reach it; it is null until onCreate
 * runs.
 */
package com.dorvono.avdmotors;

import android.app.Application;
import android.content.Context;

public class AvdApp extends Application {

	private static Context context;

	public static Context getContext() {
		return context;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}
}
