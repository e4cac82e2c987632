/*
 * Model for a product entry listed under a shop, filled field by field from JSON through
 * ParseUtils. An absent key gives the same 0 or empty string the field initialisers already set,
 * so the defaults agree before and after parsing.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentInfo extends BaseItem {
    private static final long serialVersionUID = 7392691499506388651L;
    public int footTypeId = 0;
    public long shopId = 0;
    public int enable = 0;
    public String name = "";
    public String introduce = "";
    public String footTypeName = "";
    public int count = 0;
    public String image = "";
    public int carCount = 0;
    /**
     * price is kept as text, so any arithmetic on it needs explicit number parsing first.
     */
    public String price = "";
    public String specVal = "";

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        id = ParseUtils.getJsonLong(jsonObject, "id");
        footTypeId = ParseUtils.getJsonInt(jsonObject, "footTypeId");
        shopId = ParseUtils.getJsonLong(jsonObject, "shopId");
        enable = ParseUtils.getJsonInt(jsonObject, "enable");
        name = ParseUtils.getJsonString(jsonObject, "name");
        introduce = ParseUtils.getJsonString(jsonObject, "introduce");
        footTypeName = ParseUtils.getJsonString(jsonObject, "footTypeName");
        count = ParseUtils.getJsonInt(jsonObject, "count");
        image = ParseUtils.getJsonString(jsonObject, "image");
        // carCount falls back to 0 when "carCount" is missing or null.
        carCount = ParseUtils.getJsonInt(jsonObject, "carCount");
        price = ParseUtils.getJsonString(jsonObject, "price");
        specVal = ParseUtils.getJsonString(jsonObject, "specVal");
    }
}
