/*
 * Holds the single in-memory basket as a list of BasketItem. It finds or replaces entries by hash,
 * matched either on the itemMobile Hash or on the priceItem hash.
 */
package com.dorvono.avdmotors.model;

import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;

import java.util.ArrayList;

public class Basket {
	/**
	 * Linear scan that returns the first entry with an equal Hash, or null when none matches. Each
	 * compared entry needs itemMobile set for the comparison to run.
	 */
	public BasketItem getItem(LMBAvdPriceItemMobile3 item) {
		for (int i = 0; i < items.size(); i++)
			if (item.Hash.equals(items.get(i).itemMobile.Hash))
				return items.get(i);
		return null;
	}
	
	public BasketItem getItem(PriceItem item) {
		for (int i = 0; i < items.size(); i++)
			if (item.hash.equals(items.get(i).priceItem.hash))
				return items.get(i);
		return null;
	}
	
	/**
	 * Replaces both priceItem and productInfo of the first entry whose priceItem hash matches.
	 * When nothing matches, the basket is left unchanged.
	 */
	public void updateItem(ProductInfo productInfo, PriceItem item) {
		for (int i = 0; i < this.items.size(); i++)
			if (item.hash.equals(this.items.get(i).priceItem.hash)) {
				this.items.get(i).priceItem = item;
				this.items.get(i).productInfo = productInfo;
				break;
			}
	}
	
	public void updateItem(LMBAvdPriceItemMobile3 item) {
		for (int i = 0; i < items.size(); i++) {
			if (item.Hash.equals(this.items.get(i).itemMobile.Hash)) {
				items.get(i).itemMobile = item;
				break;
			}
		}
	}
	
	public static Basket getInstance() {
		return instance;
	}
	
	private static final Basket 
			instance = new Basket();
	
	private Basket() {
		
	}
	
	private ArrayList<BasketItem> items = new ArrayList<>();
}
