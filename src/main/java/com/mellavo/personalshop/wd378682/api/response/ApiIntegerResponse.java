/*
 * Parses a response whose "data" is an integer: the whole JSON goes to the subclass's parseJsonInt
 * and the value lands in result.
 */
package com.mellavo.personalshop.wd378682.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回"data"类型为int的api基类
 */
public abstract class ApiIntegerResponse extends ApiResponseBase {
	/** "data"字段的值 */
	public int result;
	
	@Override
	public void parseJsonData(JSONObject json) throws JSONException {
		// Replaces the base object path, so parseJsonObject is not reached from here.
		this.result = parseJsonInt(json);
	}
	
	/**
	 * 子类覆写该方法处理json以解析成int
	 */
	public abstract int parseJsonInt(JSONObject json) throws JSONException;
}
