/*
 * Version-check request to smartService/checkVersion that sends shopId and versionName along with
 * a fixed type; the reply is read as CheckVersionResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CheckVersionResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 检测版本更新信息
 *
 */
public class CheckVersionRequest extends ApiRequestBase<CheckVersionResponse> {

	public long shopId;

	public String versionName;

	@Override
	public String getApiName() {
		return "smartService/checkVersion";
	}

	@Override
	public Class<CheckVersionResponse> getResponseClass() {
		return CheckVersionResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// type is always 1 here; no field controls it.
		params.putValue("type", 1);
		params.putValue("shopId", shopId);
		params.putValue("versionName", versionName);
	}
}
