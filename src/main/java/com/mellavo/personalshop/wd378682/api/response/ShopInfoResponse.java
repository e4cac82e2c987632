/*
 * Turns the "data" object into a ShopInfo and stores it in ShopInfoManager instead of in a field
 * on this response.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.data.ShopInfoManager;
import com.mellavo.personalshop.wd378682.model.ShopInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopInfoResponse extends ApiResponseBase{

	@Override
	public void parseJsonObject(JSONObject json) throws JSONException {
		ShopInfo shopInfo = new ShopInfo();
		shopInfo.initFromJson(json);
		ShopInfoManager.setShopInfo(shopInfo);
	}

}
