/*
 * Takes any reply without reading it: both parse methods are empty, so nothing from the body is
 * kept.
 */
package com.mellavo.personalshop.wd378682.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**不解析返回数据*/
public class CommonResponse extends ApiResponseBase{

	@Override
	public void parseJsonData(JSONObject json) throws JSONException {
	
	}
	
	@Override
	public void parseJsonObject(JSONObject data) throws JSONException {
		
	}

}
