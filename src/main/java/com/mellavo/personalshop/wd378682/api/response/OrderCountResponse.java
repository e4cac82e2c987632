/*
 * Takes the integer under the top-level "data" key as result; the object parse hook is left empty
 * because the integer path bypasses it.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCountResponse extends ApiIntegerResponse{

	@Override
	public int parseJsonInt(JSONObject json) throws JSONException {
		int result = ParseUtils.getJsonInt(json, "data");
		return result;
	}

	@Override
	public void parseJsonObject(JSONObject json) throws JSONException {
		
	}

}
