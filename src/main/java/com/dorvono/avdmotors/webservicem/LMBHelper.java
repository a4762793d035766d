package com.dorvono.avdmotors.webservicem;

import java.util.Map;

public class LMBHelper {
	/**
	 * The first key, in the map's iteration order, whose value equals value; null when none does.
	 */
	public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
		for (Map.Entry<K, V> entry : map.entrySet()) {
			if (value.equals(entry.getValue())) {
				return entry.getKey();
			}
		}
		return null;
	}
}
