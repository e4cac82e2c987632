/*
 * Request to smartService/login carrying shopId, name, pass, device, longitude and latitude, all
 * as strings; the reply is read as LoginResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.LoginResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class LoginRequest extends ApiRequestBase<LoginResponse> {

	public String shopId;
	
	public String name;
	
	public String pass;
	
	public String device;
	
	/**
	 * Coordinates are kept as strings, so any formatting of the numbers must happen before they
	 * are assigned.
	 */
	public String longitude;

	public String latitude;
	
	@Override
	public String getApiName() {
		return "smartService/login";
	}

	@Override
	public Class<LoginResponse> getResponseClass() {
		return LoginResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		params.putValue("shopId", shopId);
		params.putValue("name", name);
		params.putValue("pass", pass);
		params.putValue("device", device);
		params.putValue("longitude", longitude);
		params.putValue("latitude", latitude);
	}

}
