/*
 * Model for a delivery carrier: name, code, display order and enabled flag, filled from JSON
 * through ParseUtils. It has no field initialisers, so name and code stay null until initFromJson
 * runs.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryCorp extends BaseItem {
    private static final long serialVersionUID = -3448531825268694676L;
    public String name;
    public int orderNum;
    public int isEnabled;
    public String code;

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        id = ParseUtils.getJsonLong(jsonObject, "id");
        name = ParseUtils.getJsonString(jsonObject, "name");
        orderNum = ParseUtils.getJsonInt(jsonObject, "orderNum");
        isEnabled = ParseUtils.getJsonInt(jsonObject, "isEnabled");
        code = ParseUtils.getJsonString(jsonObject, "code");
    }
}
