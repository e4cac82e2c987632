/*
 * Request to weidian/weidianOrder sending userId, orderStatus, pageNo and sessionId, answered with
 * UserOrderListResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.UserOrderListResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class UserOrderListRequest extends ApiRequestBase<UserOrderListResponse> {

	// id
	public long userId;

	// 订单状态
	public int orderStatus;

	public int pageNo;

	public String sessionId;

	@Override
	public String getApiName() {
		return "weidian/weidianOrder";
	}

	@Override
	public Class<UserOrderListResponse> getResponseClass() {
		return UserOrderListResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		params.putValue("userId", userId);
		params.putValue("pageNo", pageNo);
		params.putValue("sessionId", sessionId);
		// orderStatus is passed unchanged with no range check, and an unset value is 0; the fields
		// are the same as in OrderCountRequest plus pageNo.
		params.putValue("orderStatus", orderStatus);
	}
}
