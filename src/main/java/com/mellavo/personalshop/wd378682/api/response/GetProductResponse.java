/*
 * Reads a single ProductInfo, from "data" when present or else from the top-level object, and
 * exposes it as result.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.ProductInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProductResponse extends ApiTResponseBase<ProductInfo>{

	@Override
	public ProductInfo parserArrayItem(JSONObject jo)throws JSONException{
		ProductInfo product = new ProductInfo();
		product.initFromJson(jo);
		return product;
	}

	/**
	 * Left empty; ApiTResponseBase parsing does not call it.
	 */
	@Override
	public void parseJsonObject(JSONObject json) throws JSONException {
		
	}

}
