/*
 * Request to weidian/getProduct with a single id parameter, answered with GetProductResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.GetProductResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class GetProductRequest extends ApiRequestBase<GetProductResponse> {

	public long id;

	@Override
	public String getApiName() {
		return "weidian/getProduct";
	}

	@Override
	public Class<GetProductResponse> getResponseClass() {
		return GetProductResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// id defaults to 0 when it is not set before getParams is called, and that 0 is what gets
		// passed.
		params.putValue("id", id);
	}

}
