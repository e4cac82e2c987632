/*
 * Request to smartService/regist sending shopId, name, pass and device as strings, answered with
 * CommonResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CommonResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class RegisterRequest extends ApiRequestBase<CommonResponse> {

	public String shopId;
	
	public String name;
	
	public String pass;
	
	public String device;
	
	@Override
	public String getApiName() {
		return "smartService/regist";
	}

	@Override
	public Class<CommonResponse> getResponseClass() {
		return CommonResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// Carries the same first four parameters as LoginRequest but has no longitude or latitude.
		params.putValue("shopId", shopId);
		params.putValue("name", name);
		params.putValue("pass", pass);
		params.putValue("device", device);
	}


}
