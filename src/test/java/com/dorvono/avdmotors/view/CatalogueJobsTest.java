/*
 * Runs each catalogue test twice under Robolectric's parameterized runner, once for tires and once
 * for wheels, and the constructor picks the matching Catalogue record of expected screens and
 * texts. Each test starts the app and opens the list through openList. It then reads rows or opens
 * details through openOffers, and compares the texts taken from the views with that record. The
 * helpers wait on a swipe spinner or on the screen type rather than on a fixed time, so each check
 * runs only after a load has ended.
 */
package com.dorvono.avdmotors.view;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvono.avdmotors.AppTest;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.view.dialogs.InsertToBasketDialog;
import com.dorvono.avdmotors.view.fragments.BasketFragment;
import com.dorvono.avdmotors.view.fragments.NoAuthFragment;
import com.dorvono.avdmotors.view.fragments.TiresFragment;
import com.dorvono.avdmotors.view.fragments.TiresInfoFragment;
import com.dorvono.avdmotors.view.fragments.WheelsFragment;
import com.dorvono.avdmotors.view.fragments.WheelsInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The tire and wheel catalogue from the main screen: list, filters, details and buying from details. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CatalogueJobsTest extends AppTest {

	/**
	 * The name pattern puts the catalogue word into each reported test name, so a failure shows
	 * whether tires or wheels broke.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> catalogues() {
		// Each array is the argument list of one constructor call, and its string must be the
		// exact word the constructor tests for.
		return asList(new Object[]{"tires"}, new Object[]{"wheels"});
	}

	private final Catalogue c;

	public CatalogueJobsTest(String catalogue) {
		// Only the exact string "tires" selects TIRES; any other value, a misspelling included,
		// gets WHEELS.
		c = catalogue.equals("tires") ? TIRES : WHEELS;
	}

	/** A catalogue: its tile, its screens and what the stand-in shows of its seed. */
	private static final class Catalogue {
		/**
		 * View id of the main-screen tile that openList clicks.
		 */
		final int tile;
		/**
		 * Fragment types awaited as the list screen and as the details screen opened from its
		 * first row.
		 */
		final Class<? extends Fragment> list, info;
		/**
		 * first is the texts of the first list row in order: entry 0 is also the first brand in
		 * the filter panel and entry 1 the description on details. info0 is the whole text
		 * sequence of the info panel, and offer0 the first two texts of the first offer row.
		 */
		final List<String> first, info0, offer0;
		/**
		 * fifth is the second text of row 4 after one extra page has loaded. filtered is the
		 * second text of the single row left after ticking brand 0 and value 2 of the second
		 * filter row.
		 */
		final String fifth, filtered;

		Catalogue(int tile, Class<? extends Fragment> list, Class<? extends Fragment> info, List<String> first,
				String fifth, String filtered, List<String> info0, List<String> offer0) {
			this.tile = tile;
			this.list = list;
			this.info = info;
			this.first = first;
			this.fifth = fifth;
			this.filtered = filtered;
			this.info0 = info0;
			this.offer0 = offer0;
		}
	}

	/**
	 * Expected tire texts, in the order the views list them.
	 */
	private static final Catalogue TIRES = new Catalogue(R.id.layoutTires, TiresFragment.class, TiresInfoFragment.class,
			asList("Северянка", "Северянка Лёд 205/55 R16", "5200₽"), "Polar Tread Ice 205/55 R16", "Северянка Лёд 205/55 R16",
			asList("Артикул", "SV2055516Z", "Производитель", "Северянка", "Ширина", "205", "Профиль", "55",
					"Диаметр", "16", "Сезон", "зима"),
			asList("Склад Север", "16 шт."));
	private static final Catalogue WHEELS = new Catalogue(R.id.layoutWheels, WheelsFragment.class, WheelsInfoFragment.class,
			asList("Alloyra", "Alloyra Sprint 6.5x16 5x112", "7800₽"), "Диск Мастер Штамп 6.5x16 5x114.3",
			"Alloyra Sprint 7x17 5x114.3",
			asList("Артикул", "AL6516-5112", "Производитель", "Alloyra", "Ширина", "6.5", "Диаметр", "16",
					"Сверловка (PCD)", "5x112"),
			asList("Склад Юг", "4 шт."));

	/**
	 * Needs the main screen with its tile showing; waiting for the refresh to end keeps rows()
	 * from reading an empty or half-filled adapter.
	 */
	private void openList() {
		click(c.tile);
		awaitScreen(c.list);
		awaitLoaded();
	}

	private void awaitLoaded() {
		SwipeRefreshLayout swipe = view(R.id.swipe);
		// The swipe layout's spinner is the load signal: the list counts as loaded once it stops
		// refreshing.
		await("the list", () -> !swipe.isRefreshing());
	}

	private List<List<String>> rows() {
		RecyclerView list = view(R.id.recycler);
		// Lays the recycler out first so findViewHolderForAdapterPosition has a bound holder for
		// each position; an unbound position gives null and the itemView read throws.
		laidOut(list);
		List<List<String>> rows = new ArrayList<>();
		// Walks every adapter item rather than only the attached children, so the counts checked
		// in list() are adapter counts.
		for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
			rows.add(texts(list.findViewHolderForAdapterPosition(i).itemView));
		}
		return rows;
	}

	private void pullToRefresh() {
		SwipeRefreshLayout swipe = view(R.id.swipe);
		// setRefreshing(true) only shows the spinner and does not notify the listener, so the
		// private listener is fetched and called directly, as a user's pull would call it.
		swipe.setRefreshing(true);
		ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
		// The listener's reload has to end the refresh, or awaitLoaded keeps waiting.
		awaitLoaded();
	}

	/** A finger drag up the list from its last card and let go: past its end, as all its rows are shown. */
	private void overScrollPastBottom() {
		RecyclerView list = view(R.id.recycler);
		View card = list.getChildAt(list.getChildCount() - 1);
		// Starts at the vertical middle of the last attached child with x fixed at 500; for
		// example, a card with top 800 and height 200 gives y = 900.
		float y = card.getTop() + card.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, y, 0));
		// Three moves 50 ms apart, each 30 px higher, so the finger rises 90 px in all; the up
		// event at t + 200 ends at y - 90, the point of the last move.
		for (int i = 1; i <= 3; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, 500, y - 30 * i, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, y - 90, 0));
		// The drag is expected to load the next page, which is why list() sees 8 rows instead of 4
		// afterwards.
		awaitLoaded();
	}

	/** Ticks value i of row r of the filter panel (row 0: brands). */
	private void tick(int r, int i) {
		ListView panel = view(R.id.recyclerFilters);
		laidOut(panel);
		// Rows are the panel's attached children, so r must be a row that is laid out;
		// layoutValues holds one child per value and i picks among them.
		ViewGroup values = panel.getChildAt(r).findViewById(R.id.layoutValues);
		values.getChildAt(i).findViewById(R.id.check).performClick();
		// Lets the work the click posts run before the next tick or button press.
		idle();
	}

	private void openOffers() {
		// Called only for its layout side effect, so that position 0 has a bound holder to click.
		rows();
		((RecyclerView) view(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
		idle();
		awaitScreen(c.info);
		// The details screen's root view is itself a SwipeRefreshLayout; its spinner stopping
		// means the offers are in.
		await("offers", () -> !((SwipeRefreshLayout) screen().getView()).isRefreshing());
	}

	private View offer0() {
		// The first offer is child 1 of layoutBuy, so whatever sits at child 0 is passed over.
		return ((ViewGroup) view(R.id.layoutBuy)).getChildAt(1);
	}

	@Test
	public void list() throws Exception {
		start();
		openList();
		// One load gives four rows. The over-scroll adds a second page of four, and the pull to
		// refresh goes back to the first page alone instead of keeping eight.
		assertEquals(4, rows().size());
		assertEquals(c.first, rows().get(0));
		overScrollPastBottom();
		assertEquals(8, rows().size());
		// Index 4 is the first row of the second page, and get(1) is its name text.
		assertEquals(c.fifth, rows().get(4).get(1));
		pullToRefresh();
		assertEquals(4, rows().size());
		assertEquals(c.first, rows().get(0));
	}

	@Test
	public void filters() throws Exception {
		start();
		openList();
		click(R.id.filters);
		ListView panel = view(R.id.recyclerFilters);
		// The panel gets its adapter once the filter values are in, so the adapter's presence is
		// the wait condition.
		await("filters", () -> panel.getAdapter() != null);
		assertTrue(panel.isShown());
		laidOut(panel);
		// Row 0 is the brands row: its first text is the heading and its second the first brand,
		// the same brand as in the first list row.
		assertEquals(asList("Производитель", c.first.get(0)), texts(panel.getChildAt(0)).subList(0, 2));
		assertEquals("Ширина", texts(panel.getChildAt(1)).get(0));
		// Ticks brand 0 and value 2 of the width row; after Apply the panel hides and exactly one
		// row, c.filtered, is left.
		tick(0, 0);
		tick(1, 2);
		click(R.id.setFilters);
		assertTrue(!panel.isShown());
		await("the filtered list", () -> rows().size() == 1);
		assertEquals(c.filtered, rows().get(0).get(1));

		// Ticks another width value and then shuts the panel with the filters button instead of
		// Apply. The refreshed list still shows the single filtered row, so a tick that was not
		// applied must leave the applied filter in force.
		click(R.id.filters);
		tick(1, 1);
		click(R.id.filters);
		pullToRefresh();
		assertEquals(1, rows().size());
		assertEquals(c.filtered, rows().get(0).get(1));

		// Leaving through the main tab and opening the list again must still load the filter
		// panel; only its adapter is awaited here.
		click(R.id.layoutMain);
		openList();
		click(R.id.filters);
		ListView again = view(R.id.recyclerFilters);
		await("filters on the list opened again", () -> again.getAdapter() != null);
	}

	@Test
	public void details() throws Exception {
		start();
		openList();
		openOffers();
		// The description on details equals the name text of the first list row, the row that was
		// tapped.
		assertEquals(c.first.get(1), text(R.id.description));
		assertEquals(c.offer0, texts(offer0()).subList(0, 2));
		click(R.id.info);
		// The info panel lists labels and values alternately, in the same order info0 holds them.
		assertEquals(c.info0, texts(view(R.id.layoutInfo)));
	}

	@Test
	public void buyingFromDetails() throws Exception {
		start();
		openList();
		openOffers();
		offer0().findViewById(R.id.basket).performClick();
		idle();
		// With no signed-in user, the basket button leads to NoAuthFragment and the basket tab is
		// marked by its background.
		assertTrue(screen() instanceof NoAuthFragment);
		assertNotNull(view(R.id.layoutBasket).getBackground());

		// Signs in before reopening, so the same button now opens the insert dialog.
		User.getInstance().set("1001", "secret");
		click(R.id.layoutMain);
		openList();
		openOffers();
		offer0().findViewById(R.id.basket).performClick();
		idle();
		// The dialog is a child fragment of the details screen, found by a tag equal to its
		// class's simple name.
		View dialog = ((InsertToBasketDialog) screen().getChildFragmentManager()
				.findFragmentByTag(InsertToBasketDialog.class.getSimpleName())).getView();
		// Two increments and one decrement leave the count one above its start; the basket line
		// shows 2 шт., so the count starts at 1.
		dialog.findViewById(R.id.add).performClick();
		dialog.findViewById(R.id.add).performClick();
		dialog.findViewById(R.id.dec).performClick();
		// The nanoTime suffix makes the comment unique, so this run's basket line can be told
		// apart from lines added earlier.
		String comment = "catalogue " + System.nanoTime();
		((TextView) dialog.findViewById(R.id.comment)).setText(comment);
		// noChange is pressed so that the line's second text ends with Без замены.
		dialog.findViewById(R.id.noChange).performClick();
		dialog.findViewById(R.id.addToBasket).performClick();
		await("inserted", () -> "Товар добавлен в корзину.".equals(ShadowToast.getTextOfLatestToast()));

		click(R.id.layoutBasket);
		awaitScreen(BasketFragment.class);
		RecyclerView basket = view(R.id.recycler);
		await("the basket", () -> basket.getAdapter() != null);
		laidOut(basket);
		List<String> line = null;
		// Scans every attached basket row and keeps the last one whose texts contain the comment.
		for (int i = 0; i < basket.getChildCount(); i++) {
			if (texts(basket.getChildAt(i)).contains(comment)) {
				line = texts(basket.getChildAt(i));
			}
		}
		assertNotNull(line);
		// The line's text list is the failure message, so a mismatch shows what the row held.
		assertTrue(line.toString(), line.contains("2 шт.") && line.get(1).endsWith("Без замены"));
	}
}
