/*
 * Holds a user's account profile: identity, contact data, up to three saved delivery addresses,
 * balance and points. initFromJson runs the BaseItem parse, then overwrites id and every field
 * below from the matching JSON key. The numbered phone, address and addressee fields form three
 * parallel slots, where slot n pairs addrN with addresseeN.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息实体
 */
public class UserInfo extends BaseItem {
	private static final long serialVersionUID = -6601919108751062729L;

	/**
	 * None of the string fields has an initializer, so each stays null on an instance until
	 * initFromJson assigns it.
	 */
	public String name;							//用户昵称
	public String pass;							//登陆密码
	public String sessionId;					//sessionId
	public String realName;						//真实姓名
	/**
	 * 0 serves both as the default before parsing and as the "unknown" code, so an unparsed user
	 * reads as unknown sex.
	 */
	public int sex;								//性别0.未知1.男2.女
	public int cityId;							//城市id
	public String phone1;						//用户手机号
	public String phone2;						//用户备注手机号
	public String phone3;						//用户备注手机号
	public String addr1;						//用户固定地址
	public String addr2;						//用户固定地址
	public String addr3;						//用户固定地址
	public String addressee1;					//固定地址收货人姓名
	public String addressee2;					//固定地址收货人姓名
	public String addressee3;					//固定地址收货人姓名
	public String email;						//邮箱
	/**
	 * Callers can test shopId == 0 to tell an ordinary user from a merchant. It is read with
	 * getJsonLong, so ids beyond the int range fit.
	 */
	public long shopId;							//商家ID（如果为0表示还不是商家）
	public String weixin;						//微信
	public double money;						//用户账户余额
	public String birthDate;		//出生日期
	/**
	 * Holds an image path without the http scheme, so code that displays it has to add the scheme
	 * and host first.
	 */
	public String image;				//用户头像（不带http）
	public int integral;                     //可用积分
	
	/**
	 * The addressee keys are read last, but the order of assignments after the super call does not
	 * matter because each line writes a different field.
	 */
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		id = ParseUtils.getJsonLong(obj, "id");
		name = ParseUtils.getJsonString(obj, "name");
		pass = ParseUtils.getJsonString(obj, "pass");
		sessionId = ParseUtils.getJsonString(obj, "sessionId");
		realName = ParseUtils.getJsonString(obj, "realName");
		sex = ParseUtils.getJsonInt(obj, "sex");
		cityId = ParseUtils.getJsonInt(obj, "cityId");
		phone1 = ParseUtils.getJsonString(obj, "phone1");
		phone2 = ParseUtils.getJsonString(obj, "phone2");
		phone3 = ParseUtils.getJsonString(obj, "phone3");
		addr1 = ParseUtils.getJsonString(obj, "addr1");
		addr2 = ParseUtils.getJsonString(obj, "addr2");
		addr3 = ParseUtils.getJsonString(obj, "addr3");
		email = ParseUtils.getJsonString(obj, "email");
		shopId = ParseUtils.getJsonLong(obj, "shopId");
		weixin = ParseUtils.getJsonString(obj, "weixin");
		money = ParseUtils.getJsonDouble(obj, "money");
		birthDate = ParseUtils.getJsonString(obj, "birthDate");
		image = ParseUtils.getJsonString(obj, "image");
		integral = ParseUtils.getJsonInt(obj, "integral");
		addressee1 = ParseUtils.getJsonString(obj, "addressee1");
		addressee2 = ParseUtils.getJsonString(obj, "addressee2");
		addressee3 = ParseUtils.getJsonString(obj, "addressee3");
	}
}
