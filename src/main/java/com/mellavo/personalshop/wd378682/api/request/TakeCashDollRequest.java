/*
 * Request to weidian/takeCashDoll sending userId, dollId and sessionId, answered with
 * CommonResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CommonResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class TakeCashDollRequest extends ApiRequestBase<CommonResponse> {

	// id
	public long userId;

	public long dollId;

	public String sessionId;

	@Override
	public String getApiName() {
		return "weidian/takeCashDoll";
	}

	@Override
	public Class<CommonResponse> getResponseClass() {
		return CommonResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		params.putValue("userId", userId);
		// All three are read when getParams runs; unset ids pass as 0 and an unset sessionId
		// passes as null.
		params.putValue("dollId", dollId);
		params.putValue("sessionId", sessionId);
	}
}
