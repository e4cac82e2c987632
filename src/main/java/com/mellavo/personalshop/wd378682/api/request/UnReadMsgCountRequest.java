/*
 * Request to weidian/getUnReadMsg sending userId and sessionId, answered with
 * UnReadMsgCountResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.UnReadMsgCountResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class UnReadMsgCountRequest extends ApiRequestBase<UnReadMsgCountResponse> {

	// id
	public long userId;

	public String sessionId;

	@Override
	public String getApiName() {
		return "weidian/getUnReadMsg";
	}

	@Override
	public Class<UnReadMsgCountResponse> getResponseClass() {
		return UnReadMsgCountResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// Sends no vid or plType, unlike NoReadNumRequest, which targets a separate im endpoint.
		params.putValue("userId", userId);
		params.putValue("sessionId", sessionId);
	}
}
