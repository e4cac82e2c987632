/*
 * Model for a named category tied to a shop and a city, filled from the "id", "cityId", "shopId"
 * and "name" keys. An absent number reads as 0 and an absent name as an empty string.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FootType extends BaseItem {
    private static final long serialVersionUID = -6734059482468684780L;
    public long shopId;
    public String name;
    public int cityId;

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        id = ParseUtils.getJsonLong(jsonObject, "id");
        cityId = ParseUtils.getJsonInt(jsonObject, "cityId");
        shopId = ParseUtils.getJsonLong(jsonObject, "shopId");
        name = ParseUtils.getJsonString(jsonObject, "name");

    }
}
