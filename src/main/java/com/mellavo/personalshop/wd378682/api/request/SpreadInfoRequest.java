/*
 * Request to smartService/mySpread with one string shopId, answered with SpreadInfoResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.SpreadInfoResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class SpreadInfoRequest extends ApiRequestBase<SpreadInfoResponse> {
	
	/**
	 * This is a String here, while SpreadRequest takes shopId as a long.
	 */
	public String shopId;

	@Override
	public String getApiName() {
		return "smartService/mySpread";
	}

	@Override
	public Class<SpreadInfoResponse> getResponseClass() {
		return SpreadInfoResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		params.putValue("shopId", shopId);
	}

}
