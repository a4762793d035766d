/*
 * Summary data for an order group: bill, date and price.
 */
package com.dorvono.avdmotors.model;

public class OrdersGroupItem {
	public String bill;
	public String date;
	public float price;
}
