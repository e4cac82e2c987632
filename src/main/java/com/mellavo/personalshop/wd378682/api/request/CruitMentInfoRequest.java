/*
 * Request to smartService/myCruitMent carrying only a string shopId, answered with
 * CruitMentInfoResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CruitMentInfoResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 我的招聘详情
 *
 */
public class CruitMentInfoRequest extends ApiRequestBase<CruitMentInfoResponse> {
	/**
	 * shopId is a String here, not a long as in several other requests, and it is passed as given.
	 */
	public String shopId;

	@Override
	public String getApiName() {
		return "smartService/myCruitMent";
	}

	@Override
	public Class<CruitMentInfoResponse> getResponseClass() {
		return CruitMentInfoResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		params.putValue("shopId", shopId);
	}
}
