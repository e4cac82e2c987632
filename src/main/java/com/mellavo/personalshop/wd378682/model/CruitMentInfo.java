/*
 * Model for a recruitment posting read from JSON. Its string fields start as null and become
 * non-null only after initFromJson runs; from then on a missing key gives an empty string.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CruitMentInfo extends BaseItem {
    private static final long serialVersionUID = 4783976171022462291L;
    public int shopId = 0;
    public int number = 0;
    public int isShow;
    public String position;
    public String dueDate;
    public String publicDate;
    public String introduction;
    public String salary;
    public String traffic;
    public String phone;
    public String email;
    public String linkMan;

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        // Read with getJsonInt and then widened into the inherited long field, so ids must fit in
        // an int to arrive unchanged.
        id = ParseUtils.getJsonInt(jsonObject, "id");
        // shopId is an int here, and a missing or null key leaves 0.
        shopId = ParseUtils.getJsonInt(jsonObject, "shopId");
        number = ParseUtils.getJsonInt(jsonObject, "number");
        isShow = ParseUtils.getJsonInt(jsonObject, "isShow");
        position = ParseUtils.getJsonString(jsonObject, "position");
        dueDate = ParseUtils.getJsonString(jsonObject, "dueDate");
        publicDate = ParseUtils.getJsonString(jsonObject, "publicDate");
        introduction = ParseUtils.getJsonString(jsonObject, "introduction");
        salary = ParseUtils.getJsonString(jsonObject, "salary");
        traffic = ParseUtils.getJsonString(jsonObject, "traffic");
        phone = ParseUtils.getJsonString(jsonObject, "phone");
        email = ParseUtils.getJsonString(jsonObject, "email");
        linkMan = ParseUtils.getJsonString(jsonObject, "linkMan");
    }
}
