/*
 * Checks the part-number search from the main and search screens: the empty-input error, the
 * catalogs found for a number, the search history, the offers screen with its sortable headers,
 * and adding an offer to the basket. The helpers read rows straight from the top screen's recycler
 * after laying it out. They wait on the screen type and title, or on a row count, before reading.
 * offers chains search, catalogs and a tap on the first catalog, so a test reaches the offers
 * screen in one call.
 */
package com.dorvono.avdmotors.view;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvono.avdmotors.AppTest;
import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.view.fragments.BasketFragment;
import com.dorvono.avdmotors.view.fragments.CatalogFragment;
import com.dorvono.avdmotors.view.fragments.InsertToBasketFragment;
import com.dorvono.avdmotors.view.fragments.MainFragment;
import com.dorvono.avdmotors.view.fragments.NoAuthFragment;
import com.dorvono.avdmotors.view.fragments.SearchPartsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Part-number search, its history, the offers of a catalog and adding an offer to the basket. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends AppTest {

	/** The row views of a recycler of the top screen, laid out. */
	private List<View> rows(int id) {
		RecyclerView recycler = view(id);
		laidOut(recycler);
		List<View> rows = new ArrayList<>();
		// The null check makes a recycler with no adapter yet give an empty list, so callers
		// inside await can poll without throwing.
		for (int i = 0; recycler.getAdapter() != null && i < recycler.getAdapter().getItemCount(); i++) {
			rows.add(recycler.findViewHolderForAdapterPosition(i).itemView);
		}
		return rows;
	}

	/** The text of the view id in each row of the top screen's recycler. */
	private List<String> column(int id) {
		List<String> texts = new ArrayList<>();
		for (View row : rows(R.id.recycler)) {
			// Each row must hold a TextView with this id, or the read fails on null.
			texts.add(((TextView) row.findViewById(id)).getText().toString());
		}
		return texts;
	}

	private void search(String number) {
		type(R.id.search, number);
		click(R.id.iconSearch);
	}

	/** Waits for the catalog list titled with number, and gives its catalogs. */
	private List<String> catalogs(final String number) {
		// Matches both the screen type and the title text, so after a repeat search the wait ends
		// only once the title names the new number.
		await("catalogs of " + number, () -> screen() instanceof CatalogFragment
				&& view(R.id.title).isShown() && text(R.id.title).equals("Результат поиска по номеру " + number));
		return column(R.id.catalog);
	}

	/** Searches number from the main screen, taps its first catalog and waits for count offers. */
	private void offers(String number, final int count) {
		search(number);
		catalogs(number);
		// Tapping row 0 opens the offers of the first listed catalog.
		rows(R.id.recycler).get(0).performClick();
		// count must be the exact number of offers; any other count keeps the wait going until it
		// fails.
		await("offers", () -> screen() instanceof SearchPartsFragment && rows(R.id.recycler).size() == count);
	}

	private void assertArrow(int id, int drawable, int rotation) {
		ImageView arrow = view(id);
		// The drawable is checked by the resource id it was created from, and the rotation for
		// exact equality with delta 0.
		assertEquals(drawable, shadowOf(arrow.getDrawable()).getCreatedFromResId());
		assertEquals(rotation, arrow.getRotation(), 0);
	}

	@Test
	public void searchByNumberListsItsCatalogs() throws Exception {
		start();
		click(R.id.iconSearch);
		// An empty search puts an error on the field and stays on the main screen.
		assertEquals("Введите номер.", ((EditText) view(R.id.search)).getError().toString());
		assertTrue(screen() instanceof MainFragment);

		search("FX1001");
		// Catalogs and part names come back in the same row order.
		assertEquals(asList("FILTRA", "MOTORLINE"), catalogs("FX1001"));
		assertEquals(asList("Фильтр масляный", "Фильтр масляный FX"), column(R.id.part));
	}

	@Test
	public void historyKeepsSearchesOnlyWhenSaveSearchIsOn() throws Exception {
		start();
		click(R.id.layoutSearchPart);
		search("BP-5507");
		catalogs("BP-5507");
		click(R.id.iconHistory);
		// Save search is off at first, so the history stays empty even after a search.
		assertEquals(0, ((ListView) view(R.id.history)).getCount());

		click(R.id.layoutOther);
		click(R.id.layoutSettings);
		// Turning save search on and searching FX1001, SP-12 and fx1001 gives two history rows,
		// newest first. The lower-case fx1001 counts as the same number as FX1001, so it adds no
		// row and leaves FX1001 below SP-12.
		click(R.id.saveSearch);
		click(R.id.layoutMain);
		click(R.id.layoutSearchPart);
		for (String number : new String[]{"FX1001", "SP-12", "fx1001"}) {
			search(number);
			catalogs(number);
		}
		click(R.id.iconHistory);
		ListView history = view(R.id.history);
		assertTrue(history.isShown());
		laidOut(history);
		assertEquals(2, history.getChildCount());
		assertEquals("SP-12", ((TextView) history.getChildAt(0).findViewById(R.id.number)).getText().toString());
		assertEquals("FX1001", ((TextView) history.getChildAt(1).findViewById(R.id.number)).getText().toString());
		// Tapping a history row runs its search and hides the history list.
		history.performItemClick(history.getChildAt(0), 0, 0);
		assertEquals(asList("IGNIS"), catalogs("SP-12"));
		assertFalse(history.isShown());
	}

	@Test
	public void offersListOriginalsThenCrossesAndSortByHeaders() throws Exception {
		start();
		offers("FX1001", 4);
		assertEquals(asList("450.00 ₽", "420.50 ₽", "380.00 ₽", "415.00 ₽"), column(R.id.price));
		assertEquals("Склад Юг\nAUTOTEC AT-330", column(R.id.supplier).get(3));

		// Rows stay in two groups, originals first and then crosses, and each group is sorted on
		// its own. The first tap swaps 450.00 and 420.50 while 380.00 and 415.00 stay put; the
		// second tap reverses each group.
		click(R.id.layoutPrice);
		assertEquals(asList("420.50 ₽", "450.00 ₽", "380.00 ₽", "415.00 ₽"), column(R.id.price));
		assertArrow(R.id.priceSort, R.drawable.ic_red_arrow_down, 0);
		click(R.id.layoutPrice);
		assertEquals(asList("450.00 ₽", "420.50 ₽", "415.00 ₽", "380.00 ₽"), column(R.id.price));
		assertArrow(R.id.priceSort, R.drawable.ic_red_arrow_down, 180);

		// Two taps on the supplier header give the days column 4, 1, 5, 3. The supplier arrow
		// turns red at 180, and the price arrow goes back to gray at 0.
		click(R.id.layoutSupplier);
		click(R.id.layoutSupplier);
		assertEquals(asList("4 дн.", "1 дн.", "5 дн.", "3 дн."), column(R.id.days));
		assertArrow(R.id.supplierSort, R.drawable.ic_red_arrow_down, 180);
		assertArrow(R.id.priceSort, R.drawable.ic_gray_arrow_down, 0);
	}

	/** The insert dialog shown by the insert-to-basket screen. */
	private View dialog() {
		// The tag is the literal class name, looked up among the screen's child fragments.
		return ((DialogFragment) screen().getChildFragmentManager().findFragmentByTag("InsertToBasketDialog")).getView();
	}

	private void dialogClick(int id) {
		dialog().findViewById(id).performClick();
		// idle runs the work each click posts before the dialog is read again.
		idle();
	}

	@Test
	public void offerGoesToTheBasketWhenSignedIn() throws Exception {
		start();
		offers("SP-12", 2);
		rows(R.id.recycler).get(0).performClick();
		idle();
		assertTrue(screen() instanceof NoAuthFragment);
		assertTrue(view(R.id.layoutBasket).getBackground() != null);

		User.getInstance().set("1001", "secret");
		click(R.id.layoutMain);
		offers("SP-12", 2);
		rows(R.id.recycler).get(0).performClick();
		idle();
		assertTrue(screen() instanceof InsertToBasketFragment);
		// Adding at the starting count fails with a multiplicity error shown in a new dialog; the
		// insert dialog is kept so the wait can tell the two apart.
		click(R.id.addToBasket);
		final Dialog insert = ShadowDialog.getLatestDialog();
		dialogClick(R.id.addToBasket);
		await("error dialog", () -> ShadowDialog.getLatestDialog() != insert && ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Ошибка: ошибка кратности",
				((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

		click(R.id.addToBasket);
		// Four increments and one decrement leave the count at 4 шт., a count that passes the
		// check the starting count failed.
		for (int id : new int[]{R.id.add, R.id.add, R.id.add, R.id.add, R.id.dec}) {
			dialogClick(id);
		}
		assertEquals("4 шт.", ((TextView) dialog().findViewById(R.id.count)).getText().toString());
		// The nanoTime suffix makes this run's basket line findable among earlier lines.
		final String comment = "поиск " + System.nanoTime();
		((TextView) dialog().findViewById(R.id.comment)).setText(comment);
		dialogClick(R.id.noChange);
		dialogClick(R.id.addToBasket);
		await("toast", () -> "Товар добавлен в корзину.".equals(ShadowToast.getTextOfLatestToast()));

		click(R.id.layoutBasket);
		awaitScreen(BasketFragment.class);
		// The basket may fill after the screen shows, so the comment column is polled until this
		// run's line appears.
		await("the line", () -> column(R.id.comment).contains(comment));
	}

	@Test
	public void newSearchFromTheOffersScreen() throws Exception {
		start();
		offers("FX1001", 4);
		// A search typed on the offers screen lists the new number's catalogs and keeps the number
		// in the field.
		search("BP-5507");
		assertEquals(asList("AUTOTEC", "STOPPA"), catalogs("BP-5507"));
		assertEquals("BP-5507", text(R.id.search));
	}
}
