/*
 * One listing page with its brands and filters. The lists start empty, and brandsExpanded is
 * transient, so Gson neither reads nor writes it.
 */
package com.dorvono.avdmotors.model.responses;

import com.dorvono.avdmotors.model.BrandItem;
import com.dorvono.avdmotors.model.FilterItem;
import com.dorvono.avdmotors.model.Products;

import java.util.ArrayList;

public class ProductsResponse {
	public Products products;
	public ArrayList<BrandItem> brands = new ArrayList<>();
	public ArrayList<FilterItem> filters = new ArrayList<>();
	public transient boolean brandsExpanded;
}
