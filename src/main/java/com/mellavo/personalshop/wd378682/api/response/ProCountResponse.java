/*
 * Returns the integer found under "data" as result via ApiIntegerResponse; the empty
 * parseJsonObject is never reached on that path.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProCountResponse extends ApiIntegerResponse {

    @Override
    public int parseJsonInt(JSONObject json) throws JSONException {
        int result = ParseUtils.getJsonInt(json, "data");
        return result;
    }

    @Override
    public void parseJsonObject(JSONObject json) throws JSONException {

    }

}
