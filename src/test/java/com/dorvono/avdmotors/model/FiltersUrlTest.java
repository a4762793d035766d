/*
 * Checks that TiresFilters builds its query suffix only from saved selections. A response parsed
 * by Gson supplies the brands and filters, checkBrand and checkFilter tick them, and getUrl stays
 * empty until saveFilters applies the ticks.
 */
package com.dorvono.avdmotors.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dorvono.avdmotors.model.responses.ProductsResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TiresFilters.getUrl: applied brand names and filter values, URL-encoded and joined with commas. */
@RunWith(RobolectricTestRunner.class)
public class FiltersUrlTest {

	/**
	 * Two brands and two filters; the first filter has two values, so its query parameter must
	 * list both.
	 */
	private static final String RESPONSE = "{\"brands\":[{\"id\":5,\"name\":\"Nokian\"},{\"id\":6,\"name\":\"Cordiant Sport\"}],"
			+ "\"filters\":[{\"id\":1,\"name\":\"Ширина\",\"query_param\":\"width\",\"values\":[{\"id\":101,\"value\":\"205\"},{\"id\":102,\"value\":\"215\"}]},"
			+ "{\"id\":2,\"name\":\"Сезон\",\"query_param\":\"season\",\"values\":[{\"id\":201,\"value\":\"зима\"}]}]}";

	@Test
	public void appliedSelectionBuildsTheQuerySuffix() {
		ProductsResponse response = new Gson().fromJson(RESPONSE, ProductsResponse.class);
		TiresFilters filters = TiresFilters.getInstance();
		// TiresFilters is a singleton kept between tests, so both its applied and its ticked
		// selections are cleared before the empty-suffix check.
		filters.clear();
		filters.clearTempSelected();
		assertEquals("", filters.getUrl());
		assertFalse(filters.haveFilters());

		filters.checkBrand(response.brands.get(0));
		filters.checkBrand(response.brands.get(1));
		filters.checkFilter(response.filters.get(0), response.filters.get(0).values.get(0));
		filters.checkFilter(response.filters.get(0), response.filters.get(0).values.get(1));
		filters.checkFilter(response.filters.get(1), response.filters.get(1).values.get(0));
		assertEquals("ticks count only once applied", "", filters.getUrl());

		filters.saveFilters();
		// Each part is "&" plus the query parameter, values joined by commas and URL-encoded as
		// UTF-8: the space in the second brand becomes "+", and the Cyrillic season value becomes
		// percent-escaped bytes.
		assertEquals("&brand=Nokian,Cordiant+Sport&width=205,215&season=%D0%B7%D0%B8%D0%BC%D0%B0", filters.getUrl());
	}
}
