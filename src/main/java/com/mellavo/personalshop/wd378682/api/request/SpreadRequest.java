/*
 * Request to weidian/shopSpread with one long shopId, answered with SpreadResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.SpreadResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 商家推广
 *
 */
public class SpreadRequest extends ApiRequestBase<SpreadResponse> {
	public long shopId;

	@Override
	public String getApiName() {
		return "weidian/shopSpread";
	}

	@Override
	public Class<SpreadResponse> getResponseClass() {
		return SpreadResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// Set shopId before calling getParams; otherwise the long default of 0 is passed.
		params.putValue("shopId", shopId);
	}
}
