/*
 * Request to weidian/userOrderCount sending userId, orderStatus and sessionId, answered with
 * OrderCountResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.OrderCountResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class OrderCountRequest extends ApiRequestBase<OrderCountResponse> {

	// id
	public long userId;

	// 订单状态
	public int orderStatus;

	public String sessionId;

	@Override
	public String getApiName() {
		return "weidian/userOrderCount";
	}

	@Override
	public Class<OrderCountResponse> getResponseClass() {
		return OrderCountResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		params.putValue("userId", userId);
		// orderStatus is passed unchanged with no range check; an unset value is 0.
		params.putValue("orderStatus", orderStatus);
		params.putValue("sessionId", sessionId);
	}
}
