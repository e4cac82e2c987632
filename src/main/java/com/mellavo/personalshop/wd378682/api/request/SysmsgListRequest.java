/*
 * Request to weidian/getSysmsgList sending userId, pageNo and sessionId, answered with
 * SysmsgListResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.SysmsgListResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 后台系统消息列表
 * 
 */
public class SysmsgListRequest extends ApiRequestBase<SysmsgListResponse> {
	// id
	public long userId;

	/**
	 * The page number is passed unchanged; nothing here enforces a first page or rejects negative
	 * values.
	 */
	public int pageNo;

	public String sessionId;

	@Override
	public String getApiName() {
		return "weidian/getSysmsgList";
	}

	@Override
	public Class<SysmsgListResponse> getResponseClass() {
		return SysmsgListResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		params.putValue("userId", userId);
		params.putValue("pageNo", pageNo);
		params.putValue("sessionId", sessionId);
	}
}
