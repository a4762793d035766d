/*
 * Round-trips a ProductInfo and one object each of four LMBAvd item types through an Android
 * Parcel, with Robolectric giving the JVM test a working Parcel. Each object passes through copy,
 * which fails the test unless reading consumed exactly the bytes written. So a mismatch between
 * what writeToParcel writes and what the CREATOR reads shows up even where the checked values
 * survive. The product is made by Gson from JSON so that its nested params map holds a real entry;
 * the others are filled by hand.
 */
package com.dorvono.avdmotors.webservicem;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvono.avdmotors.model.ProductInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Items handed between screens as fragment arguments come back from a parcel whole, prices and parameters too. */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {

	/** Writes the item to a parcel and reads it back; the reading takes all that was written. */
	private static <T extends Parcelable> T copy(T item, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		item.writeToParcel(parcel, 0);
		// Writing leaves the position at the end; without this rewind createFromParcel would start
		// reading past the data.
		parcel.setDataPosition(0);
		T copy = creator.createFromParcel(parcel);
		// A field written but not read, or read but not written, leaves these two unequal.
		assertEquals(parcel.dataSize(), parcel.dataPosition());
		parcel.recycle();
		return copy;
	}

	@Test
	public void parcelledItemsKeepTheirPricesAndParameters() {
		ProductInfo product = new Gson().fromJson("{\"id\": 7, \"name\": \"Северянка Лёд\", \"params\": {\"width\":"
				+ " {\"sort\": 1, \"name\": \"Ширина\", \"value\": [\"205\"]}}}", ProductInfo.class);
		ProductInfo productCopy = copy(product, ProductInfo.CREATOR);
		assertEquals("Северянка Лёд", productCopy.name);
		assertEquals("Ширина", productCopy.params.get("width").name);
		assertEquals("205", productCopy.params.get("width").value.get(0));

		LMBAvdBalanceItemMobile balance = new LMBAvdBalanceItemMobile();
		balance.NumberDoc = "N-1";
		balance.Sum = new BigDecimal("1250.50");
		// BigDecimal.equals compares scale, so 1250.50 has to come back with scale 2; 1250.5 would
		// fail.
		assertEquals(new BigDecimal("1250.50"), copy(balance, LMBAvdBalanceItemMobile.CREATOR).Sum);

		LMBAvdBasketItemMobile basket = new LMBAvdBasketItemMobile();
		basket.Quantity = 2;
		basket.Price = new BigDecimal("450.00");
		assertEquals(new BigDecimal("450.00"), copy(basket, LMBAvdBasketItemMobile.CREATOR).Price);

		LMBAvdOrderItemMobile order = new LMBAvdOrderItemMobile();
		order.Quantity = 1;
		order.DealerPrice = new BigDecimal("400.00");
		order.Price = new BigDecimal("450.00");
		LMBAvdOrderItemMobile orderCopy = copy(order, LMBAvdOrderItemMobile.CREATOR);
		assertEquals(new BigDecimal("400.00"), orderCopy.DealerPrice);
		assertEquals(new BigDecimal("450.00"), orderCopy.Price);

		LMBAvdPriceItemMobile3 offer = new LMBAvdPriceItemMobile3();
		offer.Quantity = 16;
		offer.Price = new BigDecimal("5200.00");
		offer.PriceStatistic = new BigDecimal("5100.00");
		offer.SupplierStock = new BigDecimal("16");
		LMBAvdPriceItemMobile3 offerCopy = copy(offer, LMBAvdPriceItemMobile3.CREATOR);
		assertEquals(new BigDecimal("5200.00"), offerCopy.Price);
		assertEquals(new BigDecimal("5100.00"), offerCopy.PriceStatistic);
		assertEquals(new BigDecimal("16"), offerCopy.SupplierStock);
	}
}
