/*
 * Holds one merchant's profile as read from a JSON object. initFromJson first lets BaseItem read
 * its part of the object, then copies each listed key into the public field of the same name,
 * replacing the defaults declared here. Flags, category ids and region ids are read with
 * ParseUtils.getJsonInt, and text is read with getJsonString. Longitude and latitude therefore
 * stay strings, and any distance or map math must parse them first. An instance changes state only
 * when a caller runs initFromJson on it.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家信息实体类
 */
public class ShopInfo extends BaseItem {
	/**
	 * Fixed serialization id. If instances are serialized, changing this value makes previously
	 * written copies fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6027306012427708929L;
	
	/**
	 * Both display flags work the opposite way to their names: the value 1 hides the address or
	 * phone rather than showing it.
	 */
	public int showAddr;//商家信息是否隐藏地址，1代表隐藏
	public int showPhone;//商家信息是否隐藏电话，1代表隐藏
	public int shopTypeId;//商家类型id,代表二级分类(就是商家所属的二级分类id,也叫商家子分类ID)
	public int shoplastTypeId;//商家分类id,这个二级分类的父id(就是商家所属的二级分类的父id，也叫后台所理解的商家分类id)
	/**
	 * The default 0 falls outside the documented 1–6 range, so an instance that was never parsed
	 * has no root category. initFromJson replaces it with the "shopRootType" value.
	 */
	public int shopRootType = 0;//商家的一级分类类型：1.美食，2.KTV，3.礼品，4.旅游，5.会所，6.丽人
	public int shopAreaId;//商家所在地区id
	public String name = "";//商家名称
	public String addr = "";//商家地址
	public String qq = "";//qq号
	public String longitude = "";//经度
	public String latitude = "";//纬度
	public String discount = "";//商家折扣
	public String discountInfo = "";//折扣说明，存的是折扣类型
	public String recruitment = "";//招聘信息
	public String publishName = "";//发布人
	public String modifyDate = "";//最后一次修改时间
	public int hasProduct = 0;//是否有产品推荐
	public int hasDiscount = 0;//是否有优惠
	public int hasCreditCards = 0;//是否有信用卡信息
	public int hasGroupBuying = 0;//是否有团购信息
	public int hasReservation = 0;//是否有预定信息
	public int isspread = 0;//0代表未推广，1代表推广
	public String hours = "";//营业时间
	public String image = "";//商家头像(简略图)
	public String images = "";//商家头像原图
	public int canExpress = 0;//商家能否送货：1=可以，0或者空不可以
	public int canOnline = 0;//商家能否在线下单：1=可以，0或者空不可以
	public String phone = "";//商家电话
	public String introduce = "";//商家简介
	public String mark = "";//商家长简介
	/**
	 * Kept separate from shopAreaId even though both describe the merchant's area. Each is read
	 * from its own JSON key, so the two can differ if the server sends different values.
	 */
	public int districtId;//商家所在地区id
	public String groupShopId = "";//对应的美团 团购Id
	public String ctripHotelShopId = ""; //对应的携程酒店的Id
	public int provinceId = 0;//商家所在省id
	public int cityId = 0;//商家所在市id
	public String doubanId = "";//该商家在豆瓣上的标识
	public String weixin;//微信号
	
	
	/**
	 * The super call runs first, so the id assignment right after it overrides whatever the base
	 * class stored for id. Every later line overwrites exactly one field, whatever that field's
	 * initializer was.
	 */
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		id = ParseUtils.getJsonInt(obj, "id");
		showAddr = ParseUtils.getJsonInt(obj, "showAddr");
		showPhone = ParseUtils.getJsonInt(obj, "showPhone");
		shopTypeId = ParseUtils.getJsonInt(obj, "shopTypeId");
		shoplastTypeId = ParseUtils.getJsonInt(obj, "shoplastTypeId");
		shopRootType = ParseUtils.getJsonInt(obj, "shopRootType");
		shopAreaId = ParseUtils.getJsonInt(obj, "shopAreaId");
		// Each string field takes whatever getJsonString returns for its key. The "" initializers
		// therefore only guarantee non-null text on instances that were never parsed.
		name = ParseUtils.getJsonString(obj, "name");
		addr = ParseUtils.getJsonString(obj, "addr");
		qq = ParseUtils.getJsonString(obj, "qq");
		longitude = ParseUtils.getJsonString(obj, "longitude");
		latitude = ParseUtils.getJsonString(obj, "latitude");
		discount = ParseUtils.getJsonString(obj, "discount");
		discountInfo = ParseUtils.getJsonString(obj, "discountInfo");
		recruitment = ParseUtils.getJsonString(obj, "recruitment");
		publishName = ParseUtils.getJsonString(obj, "publishName");
		modifyDate = ParseUtils.getJsonString(obj, "modifyDate");
		hasProduct = ParseUtils.getJsonInt(obj, "hasProduct");
		hasDiscount = ParseUtils.getJsonInt(obj, "hasDiscount");
		hasCreditCards = ParseUtils.getJsonInt(obj, "hasCreditCards");
		hasGroupBuying = ParseUtils.getJsonInt(obj, "hasGroupBuying");
		hasReservation = ParseUtils.getJsonInt(obj, "hasReservation");
		isspread = ParseUtils.getJsonInt(obj, "isspread");
		hours = ParseUtils.getJsonString(obj, "hours");
		image = ParseUtils.getJsonString(obj, "image");
		images = ParseUtils.getJsonString(obj, "images");
		canExpress = ParseUtils.getJsonInt(obj, "canExpress");
		canOnline = ParseUtils.getJsonInt(obj, "canOnline");
		phone = ParseUtils.getJsonString(obj, "phone");
		introduce = ParseUtils.getJsonString(obj, "introduce");
		mark = ParseUtils.getJsonString(obj, "mark");
		// These outside-listing ids are kept as strings, so callers compare them as text rather
		// than as numbers.
		groupShopId = ParseUtils.getJsonString(obj, "groupShopId");
		ctripHotelShopId = ParseUtils.getJsonString(obj, "ctripHotelShopId");
		provinceId = ParseUtils.getJsonInt(obj, "provinceId");
		cityId = ParseUtils.getJsonInt(obj, "cityId");
		districtId = ParseUtils.getJsonInt(obj, "districtId");
		doubanId = ParseUtils.getJsonString(obj, "doubanId");
		weixin = ParseUtils.getJsonString(obj, "weixin");
	}

}
