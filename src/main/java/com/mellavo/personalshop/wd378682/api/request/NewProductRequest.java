/*
 * Request to smartService/newProduct with a string shopId, answered with ProductInfoResponse, the
 * same response type that RecommendProductRequest uses.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.ProductInfoResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class NewProductRequest extends ApiRequestBase<ProductInfoResponse> {
	
	public String shopId;

	@Override
	public String getApiName() {
		return "smartService/newProduct";
	}

	@Override
	public Class<ProductInfoResponse> getResponseClass() {
		return ProductInfoResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// Only shopId is sent; there are no paging fields on this request.
		params.putValue("shopId", shopId);
	}

}
