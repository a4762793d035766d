/*
 * Drives basket, ordering, balance and order-list flows as user 1001 through the real screens.
 * Set-up puts lines on the server over SOAP before the app starts, so the screens must load them.
 * Helpers sign in by setting the User singleton, open a tab and wait until its screen shows and
 * its SwipeRefreshLayout has stopped refreshing. Lists are read by laying them out tall and
 * collecting their visible texts. The orders tests reach each kind of list through profile, orders
 * and the filter screen's row, and narrow it through the filter popup and the date dialog.
 */
package com.dorvono.avdmotors.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvono.avdmotors.AppTest;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.view.dialogs.InsertToBasketDialog;
import com.dorvono.avdmotors.view.fragments.AddCashFragment;
import com.dorvono.avdmotors.view.fragments.BasketFragment;
import com.dorvono.avdmotors.view.fragments.OrderInfoFragment;
import com.dorvono.avdmotors.view.fragments.OrdersFilterFragment;
import com.dorvono.avdmotors.view.fragments.OrdersFragment;
import com.dorvono.avdmotors.view.fragments.ProfileFragment;
import com.dorvono.avdmotors.webservicem.LMBBasicHttpBinding_IAvdUserServiceMobile;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Basket, ordering, profile balance and orders, from the app's start as user 1001. */
@RunWith(RobolectricTestRunner.class)
public class BasketJobsTest extends AppTest {

	/** Puts a line of FX1001 into 1001's basket on the server, as set-up; to order, with BP-5507 and orders them. */
	private static String line(boolean order) throws Exception {
		// nanoTime makes the comment unique, so this run's rows can be told apart from earlier
		// ones.
		String comment = "line " + System.nanoTime();
		LMBBasicHttpBinding_IAvdUserServiceMobile soap = new LMBBasicHttpBinding_IAvdUserServiceMobile();
		// A positive result from each call means the server accepted it; when ordering,
		// CreateOrder makes an order after both lines have been put in.
		assertTrue(soap.InsertToBasket("1001", "secret", "h-fx1001-m1", 1, comment, false, "test") > 0);
		if (order) {
			assertTrue(soap.InsertToBasket("1001", "secret", "h-bp5507-s1", 1, comment, false, "test") > 0);
			assertTrue(soap.CreateOrder("1001", "secret", comment, "test") > 0);
		}
		return comment;
	}

	private void signedIn(int tab, Class<?> screen) throws Exception {
		// Setting the singleton before start makes the app open signed in, with no sign-in form.
		User.getInstance().set("1001", "secret");
		start();
		click(tab);
		// The screen's root view is a SwipeRefreshLayout; it stops refreshing once the screen's
		// data request has been answered.
		await(screen.getSimpleName() + " loaded", () -> screen.isInstance(screen())
				&& !((SwipeRefreshLayout) screen().getView()).isRefreshing());
	}

	/** The grouped orders list with every group open, laid out. */
	private static ExpandableListView expanded(ExpandableListView view) {
		// Children of collapsed groups have no views, so every group is expanded before texts can
		// see their lines.
		for (int i = 0; i < view.getExpandableListAdapter().getGroupCount(); i++) {
			view.expandGroup(i);
		}
		return laidOut(view);
	}

	/** The basket row showing this comment, or null. */
	private View row(String comment) {
		// Only rows that have child views can be searched, so the list is laid out tall first.
		RecyclerView recycler = laidOut(view(R.id.recycler));
		for (int i = 0; i < recycler.getChildCount(); i++) {
			if (texts(recycler.getChildAt(i)).contains(comment)) {
				return recycler.getChildAt(i);
			}
		}
		return null;
	}

	/** Waits until the basket has reloaded from the server after a change. */
	private void reloaded(RecyclerView.Adapter before) {
		// Each reload gives the list a new adapter; a different adapter and a finished refresh
		// together show that the new data has come.
		await("basket reloaded", () -> ((RecyclerView) view(R.id.recycler)).getAdapter() != before
				&& !((SwipeRefreshLayout) screen().getView()).isRefreshing());
	}

	@Test
	public void basketLinesAreChangedAndDeleted() throws Exception {
		String comment = line(false);
		signedIn(R.id.layoutBasket, BasketFragment.class);
		RecyclerView.Adapter before = ((RecyclerView) view(R.id.recycler)).getAdapter();
		// Adding raises the line's count from 1 to 2 on the server, and the basket then reloads.
		row(comment).findViewById(R.id.add).performClick();
		reloaded(before);
		assertTrue(texts(row(comment)).contains("2 шт."));

		before = ((RecyclerView) view(R.id.recycler)).getAdapter();
		EditText field = row(comment).findViewById(R.id.comment);
		// IME_ACTION_DONE sends the edited comment, as the keyboard's done key would.
		field.setText(comment + " new");
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
		reloaded(before);
		assertTrue(texts(row(comment + " new")).contains("2 шт."));

		before = ((RecyclerView) view(R.id.recycler)).getAdapter();
		row(comment + " new").findViewById(R.id.delete).performClick();
		reloaded(before);
		assertEquals("Товар удален из корзины", ShadowToast.getTextOfLatestToast());
		assertNull(row(comment + " new"));
	}

	@Test
	public void insertDialogOpenedWithAProductResponseShowsItsPriceEntry() throws Exception {
		start();
		// One price entry at 5200 per piece, which the dialog at index 0 should show.
		ProductResponse response = new Gson().fromJson("{\"product\": {\"id\": 1}, \"price\": [{\"catalog_name\": \"Северянка\","
				+ " \"item_number\": \"SV2055516Z\", \"price\": 5200, \"quantity\": 2, \"hash\": \"h-sv\"}]}", ProductResponse.class);
		InsertToBasketDialog.newInstance(response, 0, false).show(activity.getSupportFragmentManager(), "insert");
		idle();
		View dialog = activity.getSupportFragmentManager().findFragmentByTag("insert").getView();
		assertEquals("Северянка SV2055516Z", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
		// Two taps on add give "2 шт." and a sum of 2 × 5200 = 10400.
		dialog.findViewById(R.id.add).performClick();
		dialog.findViewById(R.id.add).performClick();
		assertEquals(Arrays.asList("2 шт.", "Сумма: 10400 руб."), Arrays.asList(((TextView) dialog.findViewById(R.id.count)).getText().toString(),
				((TextView) dialog.findViewById(R.id.price)).getText().toString()));
	}

	@Test
	public void orderingEmptiesTheBasketAndTheOrderShows() throws Exception {
		String comment = line(false);
		signedIn(R.id.layoutBasket, BasketFragment.class);
		click(R.id.createOrder);
		// The order dialog is a child fragment of the basket screen, found by its tag.
		DialogFragment dialog = (DialogFragment) screen().getChildFragmentManager().findFragmentByTag("CreateOrderDialog");
		((TextView) dialog.getDialog().findViewById(R.id.comment)).setText(comment + " order");
		dialog.getDialog().findViewById(R.id.confirm).performClick();
		// The toast alone is not enough: the basket also has to finish reloading before it can be
		// counted.
		await("order made", () -> "Заказ оформлен.".equals(ShadowToast.getTextOfLatestToast())
				&& !((SwipeRefreshLayout) screen().getView()).isRefreshing());
		// Ordering takes every line out of the basket, so the reloaded list has no items.
		assertEquals(0, ((RecyclerView) view(R.id.recycler)).getAdapter().getItemCount());

		// The order made with this comment shows in the grouped list reached from the profile's
		// layoutCount row.
		orders(R.id.layoutCount);
		assertTrue(texts(expanded(view(R.id.list2))).contains("Комментарий к заказу: " + comment + " order"));
	}

	@Test
	public void profileShowsTheBalanceAndTopsUp() throws Exception {
		signedIn(R.id.layoutProfile, ProfileFragment.class);
		// The balance and the two account movements, with their numbers, amounts and kinds, come
		// from the server's data for 1001.
		assertEquals("Баланс: 1659.00 р.", text(R.id.balance));
		List<String> lines = texts(laidOut(view(R.id.recycler)));
		assertTrue(lines.containsAll(Arrays.asList("№ ПКО-118", "5000.00 р.", "Кредит", "№ РН-5003", "-2500.00 р.", "Дебет")));
		click(R.id.addCash);
		awaitScreen(AddCashFragment.class);
		// Topping up opens a WebView whose last loaded address carries the user's login as a query
		// parameter.
		assertEquals("https://wsm.parts-service.example/pay?login=1001", shadowOf((WebView) view(R.id.webView)).getLastLoadedUrl());
	}

	/** Profile → orders → the kind's row, once its list has come. */
	private void orders(int kind) {
		click(R.id.layoutProfile);
		awaitScreen(ProfileFragment.class);
		click(R.id.layoutOrders);
		awaitScreen(OrdersFilterFragment.class);
		click(kind);
		loaded();
	}

	private void loaded() {
		await("orders", () -> screen() instanceof OrdersFragment && !((SwipeRefreshLayout) screen().getView()).isRefreshing());
	}

	/** Picks the filter menu's item with this title. */
	private void menu(String title) {
		click(R.id.ordersFilters);
		// The menu is a popup window, not part of the screen; its list is taken from the latest
		// popup and laid out so every item has a child view to pass to the click.
		ListView items = laidOut((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
		for (int i = 0; i < items.getCount(); i++) {
			if (title.equals(items.getItemAtPosition(i).toString())) {
				// Each item whose title matches is clicked.
				items.performItemClick(items.getChildAt(i), i, i);
			}
		}
		idle();
	}

	/** Sets "Дата с" or "Дата по" through the date dialog; the list is queried again. */
	private void date(String which, int year, int month, int day) {
		menu(which);
		// The date dialog is a child fragment of the orders screen; DatePicker months count from
		// 0, so 2024, 0, 1 is 1 January 2024.
		DialogFragment dialog = (DialogFragment) screen().getChildFragmentManager().findFragmentByTag("GetDateDialog");
		((DatePicker) dialog.getDialog().findViewById(R.id.datePicker)).updateDate(year, month, day);
		dialog.getDialog().findViewById(R.id.confirm).performClick();
		loaded();
	}

	@Test
	public void ordersOfEachKindAreListedAndFiltered() throws Exception {
		line(true);
		User.getInstance().set("1001", "secret");
		start();
		orders(R.id.layoutCount);
		// From 1 January 2024, current orders list 5002 and 5003 with their sums, while 5001
		// appears only in the archive.
		date("Дата с", 2024, 0, 1);
		List<String> shown = texts(expanded(view(R.id.list2)));
		assertTrue(shown.containsAll(Arrays.asList("5002", "2520.50", "5003", "2710.00")));
		assertFalse(shown.contains("5001"));

		orders(R.id.layoutArchive);
		date("Дата с", 2024, 0, 1);
		shown = texts(expanded(view(R.id.list2)));
		assertTrue(shown.contains("5001"));
		assertFalse(shown.contains("5002"));

		orders(R.id.layoutStatus);
		date("Дата с", 2024, 0, 1);
		// Picking a status queries the list again, so the test waits for the load before counting.
		menu("Готов к выдаче");
		loaded();
		assertEquals(1, ((ListView) view(R.id.list1)).getCount());
		// The single row's first text is its part number.
		assertEquals("BP-5507", texts(laidOut((View) view(R.id.list1))).get(0));

		orders(R.id.layoutNumber);
		assertTrue(texts(laidOut(view(R.id.list1))).contains("BP-5507"));
		TextView number = view(R.id.toolbar1).findViewById(R.id.detailNumber);
		// The number is typed in lower case, and every row that comes back reads FX1001.
		number.setText("fx1001");
		number.onEditorAction(EditorInfo.IME_ACTION_DONE);
		ListView list = laidOut(view(R.id.list1));
		assertTrue(list.getCount() > 0);
		for (int i = 0; i < list.getChildCount(); i++) {
			assertEquals("FX1001", texts(list.getChildAt(i)).get(0));
		}

		orders(R.id.layoutList);
		date("Дата с", 2024, 0, 1);
		// Month 2 is March, so the list covers 1 January to 31 March 2024 and holds two lines.
		date("Дата по", 2024, 2, 31);
		list = laidOut(view(R.id.list1));
		assertEquals(Arrays.asList("FX1001", "ST-880"), Arrays.asList(texts(list.getChildAt(0)).get(0), texts(list.getChildAt(1)).get(0)));
		assertEquals(2, list.getCount());
		// Clicking the second line opens its details, whose number and status come from that line.
		list.performItemClick(list.getChildAt(1), 1, 1);
		idle();
		awaitScreen(OrderInfoFragment.class);
		assertEquals("ST-880", text(R.id.vNumber));
		assertEquals("Нет в наличии", text(R.id.vStatus));
	}

	@Test
	public void backReturnsFromDetailsOrdersAndFilters() throws Exception {
		User.getInstance().set("1001", "secret");
		start();
		orders(R.id.layoutArchive);
		date("Дата с", 2024, 0, 1);
		ExpandableListView list = expanded(view(R.id.list2));
		// The third view of the expanded list is an order line, not a group header.
		View child = list.getChildAt(2);
		assertEquals("ML2040", texts(child).get(0));
		// The list's own id for that position is passed, as a real tap would pass it.
		list.performItemClick(child, 2, list.getItemIdAtPosition(2));
		idle();
		awaitScreen(OrderInfoFragment.class);
		assertEquals("ML2040", text(R.id.title));

		// Back from details returns to the orders list with its toolbar and one group;
		// backToolbar1 then goes to the filter screen, and back goes to the profile, where that
		// toolbar is hidden.
		click(R.id.back);
		assertTrue(screen() instanceof OrdersFragment);
		assertEquals(View.VISIBLE, view(R.id.toolbar1).getVisibility());
		assertEquals(1, ((ExpandableListView) view(R.id.list2)).getExpandableListAdapter().getGroupCount());
		click(R.id.backToolbar1);
		assertTrue(screen() instanceof OrdersFilterFragment);
		click(R.id.back);
		awaitScreen(ProfileFragment.class);
		assertEquals(View.GONE, view(R.id.toolbar1).getVisibility());
	}
}
