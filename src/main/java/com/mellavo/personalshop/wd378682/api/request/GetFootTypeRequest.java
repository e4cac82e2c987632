/*
 * Request to weidian/foodTypeByShop carrying one long shopId, answered with GetFootTypeResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.GetFootTypeResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class GetFootTypeRequest extends ApiRequestBase<GetFootTypeResponse> {

	public long shopId;

	@Override
	public String getApiName() {
		return "weidian/foodTypeByShop";
	}

	@Override
	public Class<GetFootTypeResponse> getResponseClass() {
		return GetFootTypeResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// An unset shopId is passed as 0, the default of a long field.
		params.putValue("shopId", shopId);
	}

}
