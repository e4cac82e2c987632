/*
 * Turns each element of the "data" array into a ProductInfo; ListResponseBase fills result and
 * count.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.ProductInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ProTopResponse extends ListResponseBase<ProductInfo> {

    @Override
    public ProductInfo parserArrayItem(JSONObject jo) throws JSONException {
        ProductInfo product = new ProductInfo();
        product.initFromJson(jo);
        return product;
    }

}
