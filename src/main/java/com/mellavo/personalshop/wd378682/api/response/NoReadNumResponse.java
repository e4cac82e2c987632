/*
 * Reads the integer under "data" into result through ApiIntegerResponse; parseJsonObject stays
 * empty because that base never calls it.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NoReadNumResponse extends ApiIntegerResponse{

	@Override
	public int parseJsonInt(JSONObject json) throws JSONException {
		return ParseUtils.getJsonInt(json, "data");
	}

	@Override
	public void parseJsonObject(JSONObject json) throws JSONException {

	}

}
