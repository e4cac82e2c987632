/*
 * Model for a shop's cash-value item, filled from a JSON object by initFromJson. Each field goes
 * through ParseUtils, so a missing numeric key becomes 0 and a missing text key becomes an empty
 * string.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CashDoll extends BaseItem {
    private static final long serialVersionUID = -1436056822660554982L;
    public String title = "";
    public long shopId = 0;
    public String image = "";
    public int value;
    public int countNum;
    public double miniPay;
    public int isDelete;
    public int orderBy;
    public String introduce = "";
    public String dueDate;
    public String createDate;

    /**
     * initFromJson does not fill this field, so it stays null until other code assigns it.
     */
    public ShopInfo shopInfo;

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        // Overwrites the inherited id; an absent or null "id" sets it to 0.
        id = ParseUtils.getJsonLong(jsonObject, "id");
        title = ParseUtils.getJsonString(jsonObject, "title");
        // createDate and dueDate stay as the raw strings from the JSON; no date parsing happens
        // here.
        createDate = ParseUtils.getJsonString(jsonObject, "createDate");
        shopId = ParseUtils.getJsonLong(jsonObject, "shopId");
        image = ParseUtils.getJsonString(jsonObject, "image");
        value = ParseUtils.getJsonInt(jsonObject, "value");
        countNum = ParseUtils.getJsonInt(jsonObject, "countNum");
        // Read as a double; an absent or null "miniPay" gives 0.0.
        miniPay = ParseUtils.getJsonDouble(jsonObject, "miniPay");
        isDelete = ParseUtils.getJsonInt(jsonObject, "isDelete");
        orderBy = ParseUtils.getJsonInt(jsonObject, "orderBy");
        introduce = ParseUtils.getJsonString(jsonObject, "introduce");
        dueDate = ParseUtils.getJsonString(jsonObject, "dueDate");
    }
}
