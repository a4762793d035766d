/*
 * Groups the data one basket entry keeps: the mobile price and basket records plus the catalog
 * price and product info, each null until assigned.
 */
package com.dorvono.avdmotors.model;

import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;

public class BasketItem {
	public LMBAvdPriceItemMobile3 itemMobile;
	public LMBAvdBasketItemMobile avdBasketItemMobile;
	public PriceItem priceItem;
	public ProductInfo productInfo;
}
