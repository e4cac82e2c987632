/*
 * Parses the "data" array into ProductInfo items, one per element; count and result come from
 * ListResponseBase.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.ProductInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ProFromTypeResponse extends ListResponseBase<ProductInfo> {

    @Override
    public ProductInfo parserArrayItem(JSONObject jo) throws JSONException {
        ProductInfo product = new ProductInfo();
        product.initFromJson(jo);
        return product;
    }
}
