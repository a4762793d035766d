package com.dorvono.avdmotors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvono.avdmotors.model.SearchHistory;
import com.dorvono.avdmotors.model.TiresFilters;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.model.WheelsFilters;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as its users do, from the launcher activity of its manifest, and drives its screens. */
public abstract class AppTest extends StandInTest {

	protected FragmentActivity activity;

	/** A new user: nobody signed in, no history, no filters. */
	@Before
	public void newUser() {
		User.getInstance().clear();
		SearchHistory.getInstance().getItems().clear();
		TiresFilters.getInstance().clear();
		TiresFilters.getInstance().clearTempSelected();
		TiresFilters.getInstance().filters = null;
		WheelsFilters.getInstance().clear();
		WheelsFilters.getInstance().clearTempSelected();
		WheelsFilters.getInstance().filters = null;
	}

	protected FragmentActivity start() throws ClassNotFoundException {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
		idle();
		return activity;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The screen on top: the last visible fragment in the content frame. */
	protected Fragment screen() {
		Fragment top = null;
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment.isVisible() && fragment.getId() == R.id.content) {
				top = fragment;
			}
		}
		return top;
	}

	protected void awaitScreen(final Class<? extends Fragment> screen) {
		await(screen.getSimpleName(), () -> screen.isInstance(screen()));
	}

	/** A view of the screen on top, else of the activity (toolbars, bottom tabs). */
	@SuppressWarnings("unchecked")
	protected <T extends View> T view(int id) {
		View view = screen() != null && screen().getView() != null ? screen().getView().findViewById(id) : null;
		if (view == null) {
			view = activity.findViewById(id);
		}
		assertNotNull(activity.getResources().getResourceEntryName(id), view);
		return (T) view;
	}

	protected void click(int id) {
		view(id).performClick();
		idle();
	}

	protected void type(int id, String text) {
		((TextView) view(id)).setText(text);
	}

	protected String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	/** Lays a view out tall enough for all its rows, as a screen would after scrolling through them. */
	protected static <T extends View> T laidOut(T view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 1080, 30000);
		return view;
	}

	/** The toolbar shows this title and, of its icons, just these (screens have views named alike). */
	protected void assertToolbar(String title, int... shown) {
		View toolbar = activity.findViewById(R.id.toolbar);
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(title, ((TextView) toolbar.findViewById(R.id.title)).getText().toString());
		for (int icon : new int[]{R.id.back, R.id.iconLeftMenu, R.id.logout, R.id.filters, R.id.basket}) {
			boolean listed = false;
			for (int s : shown) {
				listed |= s == icon;
			}
			assertEquals(activity.getResources().getResourceEntryName(icon), listed,
					toolbar.findViewById(icon).getVisibility() == View.VISIBLE);
		}
	}

	/** The texts of the visible text views under root, in layout order. */
	protected static List<String> texts(View root) {
		List<String> texts = new ArrayList<>();
		if (root.getVisibility() != View.VISIBLE) {
			return texts;
		}
		if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
			texts.add(((TextView) root).getText().toString());
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return texts;
	}
}
