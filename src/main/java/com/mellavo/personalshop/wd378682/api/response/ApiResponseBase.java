/*
 * Base for API responses: parseJsonData pulls the "data" object out of the reply and passes it to
 * the subclass's parseJsonObject, which builds the models.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * api返回数据的基类.
 */
public abstract class ApiResponseBase {
	/**
	 * 解析json
	 */
	public void parseJsonData(JSONObject json) throws JSONException {
		JSONObject jo = ParseUtils.getJsonObject(json, "data");
		// If ParseUtils gives null, parsing is skipped and subclass state stays as it was.
		if (jo != null) {
			parseJsonObject(jo);
		}
	}
	
	/**
	 * 子类覆盖该方法处理json
	 */
	public abstract void parseJsonObject(JSONObject json) throws JSONException;
}
