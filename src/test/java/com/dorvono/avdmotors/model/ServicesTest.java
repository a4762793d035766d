package com.dorvono.avdmotors.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvono.avdmotors.StandInTest;
import com.dorvono.avdmotors.api.ApiService;
import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.model.responses.ProductsResponse;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdCatalogsItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetCatalogsListResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdResultMobile;
import com.dorvono.avdmotors.webservicem.LMBBasicHttpBinding_IAvdUserServiceMobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own clients against the stand-in services. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends StandInTest {

	private final LMBBasicHttpBinding_IAvdUserServiceMobile service = new LMBBasicHttpBinding_IAvdUserServiceMobile();

	@Test
	public void catalogsOfANumber() throws Exception {
		LMBAvdGetCatalogsListResultMobile result = service.GetCatalogsList("guest", "guest", "fx1001", null);
		assertEquals(2, result.AvdCatalogsItemsMobile.size());
		LMBAvdCatalogsItemMobile first = result.AvdCatalogsItemsMobile.get(0);
		assertEquals("FILTRA", first.CatalogName);
	}

	@Test
	public void insertedLineShowsInTheBasket() throws Exception {
		Long id = service.InsertToBasket("1001", "secret", "h-fx1001-m1", 2, "к ТО", false, null);
		assertTrue(id > 0);
		LMBAvdBasketItemResultMobile basket = service.GetBasketItemA("1001", "secret", null);
		assertTrue(basket.Saccess);
		LMBAvdBasketItemMobile line = null;
		for (LMBAvdBasketItemMobile item : basket.BasketItem) {
			if (item.Id.equals(id)) {
				line = item;
			}
		}
		assertEquals("FX1001", line.ItemNumber);
		assertEquals(Integer.valueOf(2), line.Quantity);
		assertEquals("к ТО", line.Comment);
	}

	@Test
	public void wrongPasswordIsRefusedWithADescription() throws Exception {
		LMBAvdResultMobile result = service.ChangePassword("1003", "wrong", "n1", "n1", null);
		assertFalse(result.Saccess);
		assertFalse(result.Description.isEmpty());
		assertFalse(service.GetBasketItemA("1001", "wrong", null).Saccess);
	}

	@Test
	public void filteredTiresPageAndProduct() {
		ProductsResponse page = ApiService.getInstance().getApi()
				.tires("https://www.store.example/api/category/382?page=0&brand=Polar+Tread").toBlocking().first();
		assertEquals(0, page.products.currentPage);
		assertFalse(page.products.items.isEmpty());
		for (ProductItem item : page.products.items) {
			assertEquals("Polar Tread", item.brand);
		}

		ProductResponse product = ApiService.getInstance().getApi().product(page.products.items.get(0).id).toBlocking().first();
		assertEquals("Polar Tread", product.product.brand.name);
		assertFalse(product.product.params.isEmpty());
	}
}
