/*
 * Checks navigation from the app's start: the dealers list with its expanding rows and pull to
 * refresh, the intents that links start, the banner's timed turn, and the back routes from
 * sub-screens. Links are checked through Robolectric's record of started activities, read one at a
 * time in the order the clicks made them. Two helpers do by hand what drawn frames would do on a
 * device: pull calls the spinner's animation end by reflection, and drawer advances the main
 * looper and the drawer's scroll. Tests that reach signed-in screens set the user before opening
 * them.
 */
package com.dorvono.avdmotors.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorvono.avdmotors.AppTest;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.view.fragments.AddCashFragment;
import com.dorvono.avdmotors.view.fragments.CatalogFragment;
import com.dorvono.avdmotors.view.fragments.DillersFragment;
import com.dorvono.avdmotors.view.fragments.InsertToBasketFragment;
import com.dorvono.avdmotors.view.fragments.MainFragment;
import com.dorvono.avdmotors.view.fragments.OtherFragment;
import com.dorvono.avdmotors.view.fragments.ProfileFragment;
import com.dorvono.avdmotors.view.fragments.SearchPartsFragment;
import com.dorvono.avdmotors.view.fragments.RegisterFragment;
import com.dorvono.avdmotors.view.fragments.SettingsFragment;
import com.dorvono.avdmotors.view.fragments.TiresInfoFragment;
import com.dorvono.avdmotors.view.fragments.WebViewFragment;
import com.dorvono.avdmotors.view.fragments.WheelsInfoFragment;
import com.dorvono.avdmotors.view.widgets.ViewPagerGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

/** Dealers, the links out of the app, the banner and the back routes, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest extends AppTest {

	/** Row i of the list once it has more than i rows, laid out. */
	private View row(int list, int i) {
		// Waits until the adapter has more than i items, then lays the recycler out so the holder
		// at i is bound.
		final RecyclerView recycler = view(list);
		await("row " + i, () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > i);
		return laidOut(recycler).findViewHolderForAdapterPosition(i).itemView;
	}

	/** Drags the screen down from its top and lets go: a pull to refresh. */
	private void pull(View view) throws Exception {
		long t = SystemClock.uptimeMillis();
		// All events share the time t. The finger goes down at y 10, moves in 50 px steps from 10
		// to 960, and lifts at 1000.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 10; y <= 1000; y += 50) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
		// The spinner (the child beside the list) reports the refresh when its animation ends in a
		// drawn frame; nothing is drawn here, so its end is called as that frame would call it.
		Method end = View.class.getDeclaredMethod("onAnimationEnd");
		end.setAccessible(true);
		ViewGroup layout = (ViewGroup) view;
		// Picks whichever of the first two children is not the recycler: child 1 when the recycler
		// comes first, otherwise child 0.
		end.invoke(layout.getChildAt(layout.getChildAt(0).getId() == R.id.recycler ? 1 : 0));
		// Runs the refresh work posted by that call.
		idle();
	}

	@Test
	public void dealersListOpensAndShutsTheirDetailsAndReloads() throws Exception {
		start();
		click(R.id.layoutOther);
		click(R.id.layoutDillers);
		awaitScreen(DillersFragment.class);
		assertToolbar("Адреса дилеров", R.id.back);
		// Row 1 is the second dealer; waiting for it also waits for the adapter to be set.
		View row = row(R.id.recycler, 1);
		final RecyclerView recycler = view(R.id.recycler);
		assertEquals(3, recycler.getAdapter().getItemCount());
		assertEquals("Запчасти-Юг\n\nООО «Запчасти-Юг»", texts(row).get(0));
		assertEquals(View.GONE, row.findViewById(R.id.expandable).getVisibility());
		// Tapping the title toggles the row's expandable block: it shows on the first tap and
		// hides on the second.
		row.findViewById(R.id.title).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.expandable).getVisibility());
		assertEquals(Arrays.asList("г. Краснодар, ул. Садовая, 15", "+7 861 000-00-02", "south@dealer.example",
				"Пн–Сб 8:00–20:00"), texts(row.findViewById(R.id.expandable)));
		row.findViewById(R.id.title).performClick();
		assertEquals(View.GONE, row.findViewById(R.id.expandable).getVisibility());

		// The reload is detected by a new adapter instance, so the list has to be rebuilt with a
		// fresh adapter rather than updated in place.
		final RecyclerView.Adapter first = recycler.getAdapter();
		pull(screen().getView());
		await("reload", () -> recycler.getAdapter() != first);
		assertEquals(3, recycler.getAdapter().getItemCount());
		// After the reload the spinner must have been stopped.
		assertFalse(((SwipeRefreshLayout) screen().getView()).isRefreshing());
	}

	private void assertStarted(String action, String uri) {
		// getNextStartedActivity takes the oldest intent not yet read and returns null when none
		// is left. Each call must therefore follow the one click that started its intent, or it
		// reads the wrong intent or fails on null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void linksStartTheirAddresses() throws Exception {
		start();
		click(R.id.layoutNews);
		assertStarted(Intent.ACTION_VIEW, "https://www.autoparts-shop.example/news/");
		// Drawer items in the same order as the rows of WebViewFragment.catalogs, whose column 1
		// is the address each item should open.
		int[] drawer = {R.id.oem, R.id.to, R.id.auto, R.id.moto, R.id.glass, R.id.cworks};
		for (int i = 0; i < drawer.length; i++) {
			// The drawer is opened again for each item, and the main screen must stay on top after
			// each link.
			click(R.id.iconLeftMenu);
			click(drawer[i]);
			assertStarted(Intent.ACTION_VIEW, WebViewFragment.catalogs[i][1]);
			assertTrue(screen() instanceof MainFragment);
		}

		click(R.id.layoutOther);
		// The last entry is empty, so the site row opens the bare base address.
		String[] pages = {"page/about", "page/usloviya-raboty", "page/delivery", "page/vozvrat-tovara", ""};
		int[] rows = {R.id.layoutAbout, R.id.layoutConditions, R.id.layoutDelivery, R.id.layoutRefund, R.id.layoutSite};
		for (int i = 0; i < rows.length; i++) {
			click(rows[i]);
			assertStarted(Intent.ACTION_VIEW, "https://www.partsshop.example/" + pages[i]);
		}
		click(R.id.layoutSettings);
		awaitScreen(SettingsFragment.class);
		click(R.id.rateApp);
		assertStarted(Intent.ACTION_VIEW, "market://details?id=com.dorvono.avdmotors");
		click(R.id.mailDevs);
		assertStarted(Intent.ACTION_SENDTO, "mailto:support@mail.example");
		// With activity checks on, Robolectric fails any start that no activity resolves, so the
		// mail click takes the app's no-mail path and shows the toast. The checks are turned off
		// again afterwards.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a device with no mail app
		click(R.id.mailDevs);
		assertEquals("Нет приложения для отправки почты.", ShadowToast.getTextOfLatestToast());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

		click(R.id.layoutProfile);
		click(R.id.register);
		awaitScreen(RegisterFragment.class);
		click(R.id.titleConfirm);
		assertStarted(Intent.ACTION_VIEW, "https://www.autoparts.example/page/dogovor-yl");
		click(R.id.registerOrg);
		assertStarted(Intent.ACTION_VIEW, "https://www.autoparts.example/cabinet/registration");
	}

	@Test
	public void bannerTurnsEveryFiveSecondsWhileShown() throws Exception {
		start();
		ViewPagerGallery pager = view(R.id.viewPager);
		// The banner starts on item 1.
		assertEquals(1, pager.getCurrentItem());
		// At 4.9 s nothing has turned; the extra 0.1 s reaches 5 s and moves the banner to item 0,
		// and 5 s more moves it back to 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertEquals(1, pager.getCurrentItem());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(0, pager.getCurrentItem());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(1, pager.getCurrentItem());
		// Once the Other tab hides the banner, 5 s pass without a turn.
		click(R.id.layoutOther);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(1, pager.getCurrentItem());
	}

	/** Back (the toolbar's back icon where it shows, else the device's) leads to this screen. */
	private Fragment back(Class<? extends Fragment> to) {
		// Uses the toolbar's back icon only when it is shown. Otherwise it runs the activity's
		// back press, and idle lets the fragment change apply before screen() is read.
		if (view(R.id.back).isShown()) {
			click(R.id.back);
		} else {
			activity.onBackPressed();
			idle();
		}
		// The class's simple name is the failure message.
		assertTrue(to.getSimpleName(), to.isInstance(screen()));
		return screen();
	}

	/** The drawer, its slide over as the frames drawn on a device end it. */
	private DrawerLayout drawer() {
		// Advances the main looper by a second, then calls computeScroll once so the drawer's
		// scroller ends its slide before the open state is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		DrawerLayout drawer = view(R.id.drawer);
		drawer.computeScroll();
		idle();
		return drawer;
	}

	@Test
	public void backFromTheMainScreensSubScreens() throws Exception {
		start();
		// Signs in at the start, so the later offer tap opens the insert-to-basket screen.
		User.getInstance().set("1001", "secret");
		click(R.id.iconLeftMenu);
		assertTrue(drawer().isDrawerOpen(Gravity.START));
		// Back with the drawer open shuts the drawer and leaves the main screen in place.
		back(MainFragment.class);
		assertFalse(drawer().isDrawerOpen(Gravity.START));

		int[] tiles = {R.id.layoutTires, R.id.layoutWheels};
		String[] titles = {"Шины", "Диски"};
		for (int i = 0; i < tiles.length; i++) {
			click(tiles[i]);
			// Keeps the list fragment so that back can be checked to return this same instance,
			// not a new one.
			Fragment list = screen();
			row(R.id.recycler, 0).performClick();
			idle();
			// Either info class is accepted, since the loop goes through both tiles.
			assertTrue(screen() instanceof TiresInfoFragment || screen() instanceof WheelsInfoFragment);
			assertSame(list, back(list.getClass()));
			// The restored list keeps its title, its back icon and its filters icon.
			assertToolbar(titles[i], R.id.back, R.id.filters);
			back(MainFragment.class);
		}

		click(R.id.layoutSearchPart);
		Fragment catalogs = screen();
		type(R.id.search, "FX1001");
		click(R.id.iconSearch);
		row(R.id.recycler, 0).performClick();
		idle();
		Fragment parts = screen();
		assertTrue(parts instanceof SearchPartsFragment);
		row(R.id.recycler, 0).performClick();
		idle();
		assertTrue(screen() instanceof InsertToBasketFragment);
		// Back retraces the stack one screen at a time: offers, then catalogs, then main.
		assertSame(parts, back(SearchPartsFragment.class));
		assertToolbar("Поиск по номеру", R.id.back);
		assertSame(catalogs, back(CatalogFragment.class));
		back(MainFragment.class);
		// A back press on the main screen finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backFromTheOtherAndProfileSubScreens() throws Exception {
		start();
		click(R.id.layoutOther);
		click(R.id.layoutSettings);
		// Settings and the dealers screen both return to the Other screen.
		back(OtherFragment.class);
		click(R.id.layoutDillers);
		back(OtherFragment.class);

		User.getInstance().set("1001", "secret");
		click(R.id.layoutProfile);
		awaitScreen(ProfileFragment.class);
		// The pay link shows only after the profile has loaded, so it is waited for before the
		// click.
		await("pay link", () -> view(R.id.addCash).isShown());
		click(R.id.addCash);
		assertTrue(screen() instanceof AddCashFragment);
		back(ProfileFragment.class);
	}
}
