/*
 * Parses each element of the "data" array into a Spread; result and count come from
 * ListResponseBase.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.Spread;

import org.json.JSONException;
import org.json.JSONObject;

public class SpreadResponse extends ListResponseBase<Spread> {

    @Override
    public Spread parserArrayItem(JSONObject jo) throws JSONException {
        Spread spread = new Spread();
        spread.initFromJson(jo);
        return spread;
    }

}
