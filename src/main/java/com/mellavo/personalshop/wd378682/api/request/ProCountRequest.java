/*
 * Request to weidian/getProductCount with an int shopId, answered with ProCountResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.ProCountResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class ProCountRequest extends ApiRequestBase<ProCountResponse> {

	public int shopId;

	@Override
	public String getApiName() {
		return "weidian/getProductCount";
	}

	@Override
	public Class<ProCountResponse> getResponseClass() {
		return ProCountResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// Adds shopId with put instead of putValue, and shopId is an int here rather than a long.
		params.put("shopId", shopId);
	}
}
