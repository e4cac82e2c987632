/*
 * Base for list responses: parseJsonData skips the "data"-object step and reads the array under
 * arrayKey from the top level, turning each element into a T through parserArrayItem. The list is
 * cleared before each parse, so reusing the response does not mix results.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;
import com.mellavo.personalshop.wd378682.model.BaseItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 具有统一类型列表的api基类
 */
public abstract class ListResponseBase<T extends BaseItem> extends ApiResponseBase {
	/** 列表的数量 */
	public int count = 0;
	/** 列表数据 */
	public ArrayList<T> result = new ArrayList<T>();

	@Override
	public void parseJsonData(JSONObject json) throws JSONException {
		parseJsonObject(json);
	}

	@Override
	public void parseJsonObject(JSONObject json) throws JSONException {
		// Clearing first means a reply with no array leaves count 0 and an empty list, not items
		// from before.
		resetResult();
		JSONArray array = ParseUtils.getJsonArray(json, arrayKey());
		if (array != null) {
			// count is the array length, e.g. 3 elements give 3, even if a later item throws.
			count = array.length();
			for (int i = 0; i < count; i++) {
				// getJSONObject throws if an element is not an object, e.g. a bare number.
				T item = parserArrayItem(array.getJSONObject(i));
				result.add(item);
			}
		}

	}

	/**
	 * 数组的键名，默认为"data"，子类可覆盖改键名
	 */
	protected String arrayKey() {
		return "data";
	}

	/**
	 * 子类覆盖该方法解析数组中的一项为T实例
	 */
	public abstract T parserArrayItem(JSONObject jo) throws JSONException;

	public void resetResult() {
		result.clear();
		count = 0;
	}

}
