/*
 * Starts the app and walks the four bottom tabs, first signed out and then with a user set,
 * checking which screen and toolbar each tab shows. assertTab checks the highlight by background:
 * only the chosen tab may have one.
 */
package com.dorvono.avdmotors.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorvono.avdmotors.AppTest;
import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.view.activities.MainActivity;
import com.dorvono.avdmotors.view.fragments.BasketFragment;
import com.dorvono.avdmotors.view.fragments.MainFragment;
import com.dorvono.avdmotors.view.fragments.NoAuthFragment;
import com.dorvono.avdmotors.view.fragments.OtherFragment;
import com.dorvono.avdmotors.view.fragments.ProfileFragment;
import com.dorvono.avdmotors.view.widgets.ViewPagerGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its launcher activity on the main screen; each bottom tab opens its screen with its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

	private void assertTab(int title) {
		// The tab passed in must have a background and the other three must have none.
		for (int tab : new int[]{R.id.layoutMain, R.id.layoutBasket, R.id.layoutProfile, R.id.layoutOther}) {
			assertEquals(tab == title, view(tab).getBackground() != null);
		}
	}

	@Test
	public void startsOnTheMainScreenAndTabsShowTheirScreensAndToolbars() throws Exception {
		start();
		assertTrue(activity instanceof MainActivity);
		// The app's static context must be the activity's application context.
		assertTrue(AvdApp.getContext() == activity.getApplicationContext());
		assertTrue(screen() instanceof MainFragment);
		assertToolbar("Главная", R.id.iconLeftMenu);
		// The banner's adapter holds two pages.
		assertEquals(2, ((ViewPagerGallery) view(R.id.viewPager)).getAdapter().getCount());
		assertNotNull(view(R.id.search));
		assertEquals("Поиск по номеру", texts(view(R.id.layoutSearchPart)).get(0));
		assertEquals("Новости", texts(view(R.id.layoutNews)).get(0));
		assertTab(R.id.layoutMain);

		click(R.id.layoutBasket);
		// Signed out, both basket and profile open NoAuthFragment and hide the toolbar.
		assertTrue(screen() instanceof NoAuthFragment);
		assertTab(R.id.layoutBasket);
		assertEquals(View.GONE, view(R.id.toolbar).getVisibility());
		click(R.id.layoutProfile);
		assertTrue(screen() instanceof NoAuthFragment);
		assertTab(R.id.layoutProfile);
		assertEquals(View.GONE, view(R.id.toolbar).getVisibility());
		click(R.id.layoutOther);
		assertTrue(screen() instanceof OtherFragment);
		assertTab(R.id.layoutOther);
		assertToolbar("Другое", R.id.iconLeftMenu);

		// After signing in, the same tabs open the basket and profile screens, which are awaited
		// before their toolbars are checked; the profile toolbar adds a logout icon.
		User.getInstance().set("1001", "secret");
		click(R.id.layoutBasket);
		awaitScreen(BasketFragment.class);
		assertToolbar("Корзина", R.id.iconLeftMenu);
		click(R.id.layoutProfile);
		awaitScreen(ProfileFragment.class);
		assertToolbar("Профиль", R.id.iconLeftMenu, R.id.logout);
		click(R.id.layoutMain);
		assertTrue(screen() instanceof MainFragment);
		assertToolbar("Главная", R.id.iconLeftMenu);
	}
}
