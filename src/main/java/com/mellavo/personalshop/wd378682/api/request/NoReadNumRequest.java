/*
 * Request to im/getNoReadNum sending sessionId, vid and a fixed plType; the reply is read as
 * NoReadNumResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.NoReadNumResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class NoReadNumRequest extends ApiRequestBase<NoReadNumResponse> {

	public String sessionId;

	public long vid;
	
	@Override
	public String getApiName() {
		return "im/getNoReadNum";
	}

	@Override
	public Class<NoReadNumResponse> getResponseClass() {
		return NoReadNumResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		params.putValue("sessionId", sessionId);
		// plType is always 2; no field on this class can change it.
		params.putValue("plType", 2);
		params.putValue("vid", vid);
	}

}
