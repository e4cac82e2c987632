/*
 * Describes one advertisement slot: its images, its schedule, a sort number, and a type that
 * decides what tapping it does. initFromJson runs the BaseItem parse, then overwrites id and each
 * field from the JSON key of the same name, including isDelete.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 微购广告
 */
public class WeiGouAd extends BaseItem{
	private static final long serialVersionUID = 8251842788743687935L;
	
	public String title = "";//广告标题
	public String smallImage = "";//广告的小图
	public String bigImage = "";//广告的大图
	public String webImage = "";//网页上的广告大图
	public int orderNum;//排序号
	/**
	 * For type 2 the destination is outLink, and for types 0, 1 and 3 outLink is not consulted.
	 * Callers must branch on this value before using the link.
	 */
	public int type;//功能类型;0不跳转，1跳转到具体信息页面，2跳转到web页面，3跳转到列表（置顶，结果是农贸市场分类列表）【只有一种情况会使用这个】
	public String startTime = "";//广告起始时间(后台数据)
	public String endTime = "";//广告终止时间(后台数据)
	public String publishTime = "";//广告发布时间(后台数据)
	public String remark = "";//广告备注
	/**
	 * Stored as an int count, so any click-rate percentage has to be computed by the caller.
	 */
	public int rate = 0;//广告点击率
	public String outLink = "";//外部链接 type为2时使用
	/**
	 * 是否删除	0-代表未删除	1-代表已经删除
	 * 这里默认给的是1
	 */
	public int isDelete = 1;
	
	/**
	 * orderNum is read near the end but holds the sort position. Lists of ads are ordered by this
	 * value, not by the order in which the server returned them.
	 */
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		id = ParseUtils.getJsonLong(obj, "id");
		title = ParseUtils.getJsonString(obj, "title");
		smallImage = ParseUtils.getJsonString(obj, "smallImage");
		bigImage = ParseUtils.getJsonString(obj, "bigImage");
		webImage = ParseUtils.getJsonString(obj, "webImage");
		type = ParseUtils.getJsonInt(obj, "type");
		startTime = ParseUtils.getJsonString(obj, "startTime");
		endTime = ParseUtils.getJsonString(obj, "endTime");
		publishTime = ParseUtils.getJsonString(obj, "publishTime");
		remark = ParseUtils.getJsonString(obj, "remark");
		rate = ParseUtils.getJsonInt(obj, "rate");
		outLink = ParseUtils.getJsonString(obj, "outLink");
		orderNum = ParseUtils.getJsonInt(obj, "orderNum");
		isDelete = ParseUtils.getJsonInt(obj, "isDelete");
	}
}
