package com.dorvono.avdmotors.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** User and SearchHistory keep what the settings allow, through PreferencesHelper. */
@RunWith(RobolectricTestRunner.class)
public class StoredStateTest {

	private final PreferencesHelper prefs = PreferencesHelper.getInstance();

	@Before
	public void reset() {
		User.getInstance().clear();
		SearchHistory.getInstance().getItems().clear();
	}

	private SharedPreferences stored() {
		return AvdApp.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	@Test
	public void credentialsArePersistedOnlyWithSaveAccount() {
		User user = User.getInstance();
		assertFalse(user.isAuth());
		assertEquals("guest", user.getLogin());

		user.set("1001", "secret");
		assertTrue(user.isAuth());
		assertNull(prefs.loadString("login"));

		prefs.saveBoolean("saveAccount", true);
		user.set("1001", "secret");
		assertEquals("1001", prefs.loadString("login"));
		assertEquals("secret", prefs.loadString("password"));

		user.clear();
		assertFalse(user.isAuth());
		assertFalse(stored().contains("login"));
		assertFalse(stored().contains("password"));
	}

	@Test
	public void historyKeepsNewestFirstWithoutDuplicatesOnlyWithSaveSearch() {
		SearchHistory history = SearchHistory.getInstance();
		history.addItem("OC90");
		assertTrue(history.getItems().isEmpty());

		prefs.saveBoolean("saveSearch", true);
		history.addItem("OC90");
		history.addItem("W712/75");
		history.addItem("oc90");
		assertEquals(2, history.getItems().size());
		assertEquals("W712/75", history.getItems().get(0).number);
		assertEquals("OC90", history.getItems().get(1).number);
		assertTrue(prefs.loadString("history").startsWith("[{\"number\":\"W712/75\""));

		prefs.removeKey("saveSearch");
		assertFalse(prefs.loadBoolean("saveSearch"));
		history.addItem("LX1780");
		assertEquals(2, history.getItems().size());
	}
}
