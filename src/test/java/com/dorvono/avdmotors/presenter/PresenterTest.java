/*
 * Drives the Presenter singleton against the servers that StandInTest starts. The view is a
 * dynamic proxy for IMainView that records each callback's name and arguments in a map. Each check
 * calls a presenter method, then polls the main looper until the expected callback has been
 * recorded, and inspects its first argument.
 */
package com.dorvono.avdmotors.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvono.avdmotors.StandInTest;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.view.IMainView;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;
import com.google.gson.Gson;

import org.junit.Before;
import org.ksoap2.SoapFault;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** Presenter's result mapping, with a view that records what it is told, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest extends StandInTest {

	/**
	 * Callback name to its arguments; a second call of the same callback replaces one that has not
	 * been taken yet.
	 */
	private final Map<String, Object[]> told = new HashMap<>();
	private final Presenter presenter = Presenter.getInstance();

	@Before
	public void attachView() {
		// Every IMainView method, whatever its name, is only recorded, so the presenter's calls
		// have no effect on any screen.
		presenter.setiMainView((IMainView) Proxy.newProxyInstance(IMainView.class.getClassLoader(), new Class<?>[]{IMainView.class},
				(proxy, method, args) -> told.put(method.getName(), args)));
	}

	private Object told(String callback) {
		await(callback, () -> told.containsKey(callback));
		// Removing the entry makes the next check of the same callback wait for a new call; only
		// the first argument is returned.
		return told.remove(callback)[0];
	}

	@Test
	public void insertToBasketResultCodes() {
		User.getInstance().set("1001", "secret");
		LMBAvdPriceItemMobile3 offer = new LMBAvdPriceItemMobile3();
		offer.Hash = "h-sp12-i1";

		// The server's answer to the count decides the callback: 4 gives success with a positive
		// id, 3 the message at index 6 of ERROR_INSERT_TO_BASKET, and 0 the generic unknown-error
		// text.
		presenter.insertToBasket(offer, 4, "", false);
		assertTrue((Long) told("onInsertToBasketSuccess") > 0);

		presenter.insertToBasket(offer, 3, "", false);
		assertEquals(Presenter.ERROR_INSERT_TO_BASKET[6], told("onInsertToBasketError"));

		presenter.insertToBasket(offer, 0, "", false);
		assertEquals("Неизвестная ошибка.", told("onInsertToBasketError"));
	}

	@Test
	public void failedCallsAreDescribed() {
		// An id the server does not know comes back as HTTP 404, and the presenter puts the status
		// code into its message.
		presenter.tire(new Gson().fromJson("{\"id\":9999}", ProductItem.class));
		assertEquals("Ошибка сервера: 404", told("onTireError"));

		User.getInstance().set("1001", "secret");
		// The date text cannot be parsed, and the parser's own message reaches the view after the
		// presenter's transfer-error prefix.
		presenter.getOrders(0, "не дата", null, 0, null, null, null, "0");
		assertEquals("Ошибка при передаче данных: Text 'не дата' could not be parsed at index 0", told("onGetOrdersError"));
	}

	@Test
	public void failedCrossesAreHandedOnSoThatTheOriginalOffersShow() {
		// The empty first argument makes the server answer with a fault, and the view receives the
		// SoapFault object itself rather than a text.
		presenter.getFastCrossesPrice("", "FILTRA");
		assertTrue(told("onGetFastCrossesPriceError") instanceof SoapFault);
	}
}
