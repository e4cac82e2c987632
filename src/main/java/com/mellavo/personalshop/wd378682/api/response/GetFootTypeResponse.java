/*
 * Parses the "data" array into FootType items, one per element, through ListResponseBase; each
 * item fills itself from its own object.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.FootType;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFootTypeResponse extends ListResponseBase<FootType>{

	@Override
	public FootType parserArrayItem(JSONObject jo)throws JSONException{
		FootType footType = new FootType();
		footType.initFromJson(jo);
		return footType;
	}

}
