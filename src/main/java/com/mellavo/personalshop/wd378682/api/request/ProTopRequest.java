/*
 * Request to weidian/topProduct sending pageNo and pageSize, answered with ProTopResponse; it
 * carries no shop id.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.ProTopResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class ProTopRequest extends ApiRequestBase<ProTopResponse> {

	/**
	 * 页码
	 */
	public int pageNo;

	/**
	 * 页面大小
	 */
	public int pageSize;

	@Override
	public String getApiName() {
		return "weidian/topProduct";
	}

	@Override
	public Class<ProTopResponse> getResponseClass() {
		return ProTopResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// Both values go in with put rather than putValue, and neither is checked for zero or
		// negative values.
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
	}
}
