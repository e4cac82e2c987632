/*
 * Describes one paid promotion of a shop, with its period, amount and text. initFromJson runs the
 * BaseItem parse, then reads id and shopId as long, price as double, and the remaining keys as
 * strings or ints.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家推荐实体
 */
public class Spread extends BaseItem {
	private static final long serialVersionUID = -2495728856998900229L;

	public long shopId;//商家id
	public String shopName = "";//商家名称
	public String startDate = "";//推广开始时间
	public String endDate = "";//推广结束时间
	public double price;//推广金额
	public int isupdate;
	public String updateTime;
	public String content;
	public String circleName;//帖子所在栏目名称
	/**
	 * cityId and the long-typed id and shopId are what set this class apart from SpreadInfo, which
	 * parses the same keys otherwise.
	 */
	public int cityId = 0;//城市id
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		// Read with getJsonLong, whereas SpreadInfo reads the same "id" key with getJsonInt.
		id = ParseUtils.getJsonLong(obj, "id");
		shopId = ParseUtils.getJsonLong(obj, "shopId");
		shopName = ParseUtils.getJsonString(obj, "shopName");
		startDate = ParseUtils.getJsonString(obj, "startDate");
		endDate = ParseUtils.getJsonString(obj, "endDate");
		price = ParseUtils.getJsonDouble(obj, "price");
		isupdate = ParseUtils.getJsonInt(obj, "isupdate");
		updateTime = ParseUtils.getJsonString(obj, "updateTime");
		content = ParseUtils.getJsonString(obj, "content");
		circleName = ParseUtils.getJsonString(obj, "circleName");
		cityId = ParseUtils.getJsonInt(obj, "cityId");
	}
	
}
