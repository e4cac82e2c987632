/*
 * Wraps a single count read from the "count" key, or 0 when that key is absent or null. The
 * inherited id is left untouched.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNum extends BaseItem {
    private static final long serialVersionUID = -1305967152620134635L;
    public int count;


    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        count = ParseUtils.getJsonInt(jsonObject, "count");
    }
}
