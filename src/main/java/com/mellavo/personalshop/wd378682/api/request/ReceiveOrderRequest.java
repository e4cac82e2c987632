/*
 * Request to service2/receiveOrder sending id and userId, answered with CommonResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CommonResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 微店确认收货
 *
 */
public class ReceiveOrderRequest extends ApiRequestBase<CommonResponse> {

	// id
	public long userId;

	// 订单id
	public long id;

	@Override
	public String getApiName() {
		return "service2/receiveOrder";
	}

	@Override
	public Class<CommonResponse> getResponseClass() {
		return CommonResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// Unlike OrderCancleRequest, no sessionId is sent with userId here; unset ids pass as 0.
		params.putValue("id", id);
		params.putValue("userId", userId);
	}
}
