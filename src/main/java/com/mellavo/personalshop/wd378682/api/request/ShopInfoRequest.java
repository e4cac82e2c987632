/*
 * Request to smartService/getShop with one string shopId, answered with ShopInfoResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.ShopInfoResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class ShopInfoRequest extends ApiRequestBase<ShopInfoResponse> {
	
	public String shopId;

	@Override
	public String getApiName() {
		return "smartService/getShop";
	}

	@Override
	public Class<ShopInfoResponse> getResponseClass() {
		return ShopInfoResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// The string is passed as assigned, with no trimming or number check.
		params.putValue("shopId", shopId);
	}

}
