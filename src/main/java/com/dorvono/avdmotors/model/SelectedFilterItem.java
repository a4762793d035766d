/*
 * A filter id and query parameter with the values chosen for it.
 */
package com.dorvono.avdmotors.model;

import java.util.ArrayList;

public class SelectedFilterItem {
	public int id;
	public String queryParam;
	public ArrayList<ValueItem> values = new ArrayList<>();
}
