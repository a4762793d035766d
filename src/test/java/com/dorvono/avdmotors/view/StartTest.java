package com.dorvono.avdmotors.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** The app starts from its launcher activity on the main screen; each bottom tab opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

	private void assertTab(int title) {
		for (int tab : new int[]{R.id.layoutMain, R.id.layoutBasket, R.id.layoutProfile, R.id.layoutOther}) {
			assertEquals(tab == title, view(tab).getBackground() != null);
		}
	}

	@Test
	public void startsOnTheMainScreenAndTabsOpenTheirScreens() throws Exception {
		start();
		assertTrue(activity instanceof MainActivity);
		assertTrue(AvdApp.getContext() == activity.getApplicationContext());
		assertTrue(screen() instanceof MainFragment);
		assertEquals("Главная", text(R.id.title));
		assertTrue(view(R.id.iconLeftMenu).isShown());
		assertEquals(2, ((ViewPagerGallery) view(R.id.viewPager)).getAdapter().getCount());
		assertNotNull(view(R.id.search));
		assertEquals("Поиск по номеру", texts(view(R.id.layoutSearchPart)).get(0));
		assertEquals("Новости", texts(view(R.id.layoutNews)).get(0));
		assertTab(R.id.layoutMain);

		click(R.id.layoutBasket);
		assertTrue(screen() instanceof NoAuthFragment);
		assertTab(R.id.layoutBasket);
		click(R.id.layoutProfile);
		assertTrue(screen() instanceof NoAuthFragment);
		assertTab(R.id.layoutProfile);
		click(R.id.layoutOther);
		assertTrue(screen() instanceof OtherFragment);
		assertTab(R.id.layoutOther);
		click(R.id.layoutMain);
		assertTrue(screen() instanceof MainFragment);

		User.getInstance().set("1001", "secret");
		click(R.id.layoutBasket);
		awaitScreen(BasketFragment.class);
		assertEquals("Корзина", text(R.id.title));
		click(R.id.layoutProfile);
		awaitScreen(ProfileFragment.class);
		assertEquals("Профиль", text(R.id.title));
	}
}
