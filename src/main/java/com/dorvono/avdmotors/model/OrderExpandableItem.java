/*
 * One expandable order row: a group summary with its list of order items as children.
 */
package com.dorvono.avdmotors.model;

import com.dorvono.avdmotors.webservicem.LMBAvdOrderItemMobile;

import java.util.ArrayList;

public class OrderExpandableItem {
	public OrdersGroupItem group;
	public ArrayList<LMBAvdOrderItemMobile> children = new ArrayList<>();
}
