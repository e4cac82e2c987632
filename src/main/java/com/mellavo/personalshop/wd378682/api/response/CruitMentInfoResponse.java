/*
 * Turns the "data" object into a CruitMentInfo and stores it in CruitMentInfoManager rather than
 * in a field on this response.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.data.CruitMentInfoManager;
import com.mellavo.personalshop.wd378682.model.CruitMentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class CruitMentInfoResponse extends ApiResponseBase{

	@Override
	public void parseJsonObject(JSONObject json) throws JSONException {
		CruitMentInfo cruitMentInfo = new CruitMentInfo();
		cruitMentInfo.initFromJson(json);
		CruitMentInfoManager.setCruitMentInfo(cruitMentInfo);
	}

}
