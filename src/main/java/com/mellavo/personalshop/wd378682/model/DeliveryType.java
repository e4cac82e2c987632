/*
 * Model for a shop's delivery option. It links shopId to a carrier through deliveryCorpId and
 * carries a price, a mark and a display order. initFromJson reads only these flat fields, with 0
 * or an empty string for missing keys.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryType extends BaseItem {
    private static final long serialVersionUID = -3766917928575703697L;
    public long shopId;
    public long deliveryCorpId;
    public String mark;
    public String createDate;
    public double price;
    public int orderNum;
    public int isDelete;

    /**
     * initFromJson does not parse the carrier; only its id arrives through deliveryCorpId, and
     * this reference stays null unless it is set separately.
     */
    public DeliveryCorp deliveryCorp;

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        id = ParseUtils.getJsonLong(jsonObject, "id");
        shopId = ParseUtils.getJsonLong(jsonObject, "shopId");
        deliveryCorpId = ParseUtils.getJsonLong(jsonObject, "deliveryCorpId");
        mark = ParseUtils.getJsonString(jsonObject, "mark");
        createDate = ParseUtils.getJsonString(jsonObject, "createDate");
        price = ParseUtils.getJsonDouble(jsonObject, "price");
        orderNum = ParseUtils.getJsonInt(jsonObject, "orderNum");
        isDelete = ParseUtils.getJsonInt(jsonObject, "isDelete");
    }
}
