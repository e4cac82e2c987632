/*
 * Parses the "data" array into SpreadInfo items, one per element, collected by ListResponseBase.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.SpreadInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SpreadInfoResponse extends ListResponseBase<SpreadInfo>{

	@Override
	public SpreadInfo parserArrayItem(JSONObject jo)throws JSONException{
		SpreadInfo spreadInfo = new SpreadInfo();
		spreadInfo.initFromJson(jo);
		return spreadInfo;
	}

}
