/*
 * HashMap of request parameters whose putValue just calls put, so a repeated key replaces its
 * earlier value.
 */
package com.mellavo.personalshop.wd378682.api.utils;

import java.util.HashMap;

/**
 * 请求参数表，交给AQuery.ajax作为表单参数
 */
public class ParamsHashMap extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	public void putValue(String key, Object value) {
		put(key, value);
	}
}
