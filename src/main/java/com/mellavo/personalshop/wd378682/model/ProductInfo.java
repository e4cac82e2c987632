/*
 * Model for a product record read from JSON. The field initialisers give a new object enable 1 and
 * orderNum 10, but initFromJson overwrites every field it reads. For example, parsing {"name":"x"}
 * leaves enable 0 and orderNum 0, not 1 and 10.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo extends BaseItem {
    private static final long serialVersionUID = 8267659161024172932L;

    public int footTypeId;
    public String footTypeName = "";
    public String name = "";
    public String price = "";
    public String value = "";
    public String image = "";
    /**
     * images is kept as one string, and this class does no splitting of it.
     */
    public String images = "";
    public String imageInfor = "";
    public String introduce = "";
    public int count = 0;
    public int shopId = 0;
    public int enable = 1;
    public int orderNum = 10;

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        // Read as an int and widened into the inherited long id, so ids beyond the int range do
        // not arrive intact.
        id = ParseUtils.getJsonInt(jsonObject, "id");
        footTypeId = ParseUtils.getJsonInt(jsonObject, "footTypeId");
        footTypeName = ParseUtils.getJsonString(jsonObject, "footTypeName");
        name = ParseUtils.getJsonString(jsonObject, "name");
        price = ParseUtils.getJsonString(jsonObject, "price");
        value = ParseUtils.getJsonString(jsonObject, "value");
        image = ParseUtils.getJsonString(jsonObject, "image");
        images = ParseUtils.getJsonString(jsonObject, "images");
        imageInfor = ParseUtils.getJsonString(jsonObject, "imageInfor");
        introduce = ParseUtils.getJsonString(jsonObject, "introduce");
        count = ParseUtils.getJsonInt(jsonObject, "count");
        shopId = ParseUtils.getJsonInt(jsonObject, "shopId");
        // A missing "enable" key replaces the default of 1 with 0.
        enable = ParseUtils.getJsonInt(jsonObject, "enable");
        orderNum = ParseUtils.getJsonInt(jsonObject, "orderNum");
    }

}
