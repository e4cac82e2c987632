/*
 * Request to weidian/getShopCashDoll with one long shopId, answered with GetShopCashDollResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.GetShopCashDollResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class GetShopCashDollRequest extends ApiRequestBase<GetShopCashDollResponse> {

	public long shopId;

	@Override
	public String getApiName() {
		return "weidian/getShopCashDoll";
	}

	@Override
	public Class<GetShopCashDollResponse> getResponseClass() {
		return GetShopCashDollResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// Set shopId before calling getParams, because the map is filled only at that point; an
		// unset field gives 0.
		params.putValue("shopId", shopId);
	}
}
