/*
 * Request to smartService/recommendProduct with a string shopId, answered with
 * ProductInfoResponse, the same type that NewProductRequest uses.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.ProductInfoResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class RecommendProductRequest extends ApiRequestBase<ProductInfoResponse> {
	
	public String shopId;

	@Override
	public String getApiName() {
		return "smartService/recommendProduct";
	}

	@Override
	public Class<ProductInfoResponse> getResponseClass() {
		return ProductInfoResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// shopId is the only parameter; an unassigned value is passed as null.
		params.putValue("shopId", shopId);
	}

}
