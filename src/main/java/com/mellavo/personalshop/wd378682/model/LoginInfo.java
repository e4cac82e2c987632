/*
 * Model for a user account returned at login: session id, contact and address fields, order
 * counters, balance and points, filled from JSON through ParseUtils. This class declares its own
 * int id, which hides BaseItem's long id. Only the int field is set, so code that views the object
 * as a BaseItem sees id 0. The pass field is never read from JSON.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录信息
 */
public class LoginInfo extends BaseItem {

    public static final long serialVersionUID = -6667591867915873799L;
    public String name;
    /**
     * initFromJson does not set pass; it stays null unless assigned directly.
     */
    public String pass;
    public String realName;
    public int sex;
    public String email;
    public String birthDate;
    public String phone1;
    public String phone2;
    public String phone3;
    public int cityId;
    public String addr1;
    public String addr2;
    public String addr3;
    public String weixin;
    public int shopId;
    public int shopIp;
    public String registDate;// 注册日期
    public int appraisal;// 评价
    public int validOrder;// 可用订单
    public int invalidOrder;// 无效订单
    /**
     * The balance is kept as the server's string, so it must be converted before any arithmetic.
     */
    public String money;
    public int integral;
    /**
     * Hides the inherited long id; initFromJson writes only this int field.
     */
    public int id;
    /**
     * An absent "sessionId" key leaves an empty string here, not null.
     */
    public String sessionId;
    /**
     * 携程会员id
     */
    public String ctripHotelUserId;

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        // Assigns the int id declared in this class, not the one in BaseItem.
        id = ParseUtils.getJsonInt(jsonObject, "id");
        name = ParseUtils.getJsonString(jsonObject, "name");
        shopId = ParseUtils.getJsonInt(jsonObject, "shopId");
        sex = ParseUtils.getJsonInt(jsonObject, "sex");
        email = ParseUtils.getJsonString(jsonObject, "email");
        money = ParseUtils.getJsonString(jsonObject, "money");
        sessionId = ParseUtils.getJsonString(jsonObject, "sessionId");
        cityId = ParseUtils.getJsonInt(jsonObject, "cityId");
        ctripHotelUserId = ParseUtils.getJsonString(jsonObject
                , "ctripHotelUserId");
        weixin = ParseUtils.getJsonString(jsonObject, "weixin");
        phone1 = ParseUtils.getJsonString(jsonObject, "phone1");
        phone2 = ParseUtils.getJsonString(jsonObject, "phone2");
        phone3 = ParseUtils.getJsonString(jsonObject, "phone3");
        invalidOrder = ParseUtils.getJsonInt(jsonObject, "invalidOrder");
        integral = ParseUtils.getJsonInt(jsonObject, "integral");
        registDate = ParseUtils.getJsonString(jsonObject, "registDate");
        addr1 = ParseUtils.getJsonString(jsonObject, "addr1");
        addr2 = ParseUtils.getJsonString(jsonObject, "addr2");
        addr3 = ParseUtils.getJsonString(jsonObject, "addr3");
        birthDate = ParseUtils.getJsonString(jsonObject, "birthDate");
        validOrder = ParseUtils.getJsonInt(jsonObject, "validOrder");
        realName = ParseUtils.getJsonString(jsonObject, "realName");
        appraisal = ParseUtils.getJsonInt(jsonObject, "appraisal");
        shopIp = ParseUtils.getJsonInt(jsonObject, "shopIp");
        money = ParseUtils.getJsonString(jsonObject, "money");
    }
}
