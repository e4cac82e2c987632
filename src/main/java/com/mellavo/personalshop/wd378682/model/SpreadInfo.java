/*
 * Carries the same promotion record as Spread, but without cityId and with id and shopId parsed
 * through getJsonInt. initFromJson calls the BaseItem parse first, then fills each field from the
 * key of the same name.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家推荐实体
 */
public class SpreadInfo extends BaseItem {
	private static final long serialVersionUID = -7921972359910577984L;

	/**
	 * Declared as int rather than long, unlike Spread.shopId. Moving a value from Spread into here
	 * needs a cast, and ids above 2147483647 cannot be held.
	 */
	public int shopId;//商家id
	public String shopName = "";//商家名称
	public String startDate = "";//推广开始时间
	public String endDate = "";//推广结束时间
	public double price;//推广金额
	public int isupdate;
	public String updateTime;
	public String content;
	public String circleName;//帖子所在栏目名称
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		id = ParseUtils.getJsonInt(obj, "id");
		shopId = ParseUtils.getJsonInt(obj, "shopId");
		shopName = ParseUtils.getJsonString(obj, "shopName");
		startDate = ParseUtils.getJsonString(obj, "startDate");
		endDate = ParseUtils.getJsonString(obj, "endDate");
		price = ParseUtils.getJsonDouble(obj, "price");
		isupdate = ParseUtils.getJsonInt(obj, "isupdate");
		updateTime = ParseUtils.getJsonString(obj, "updateTime");
		content = ParseUtils.getJsonString(obj, "content");
		circleName = ParseUtils.getJsonString(obj, "circleName");
	}
	
}
