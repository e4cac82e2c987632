/*
 * Represents one order placed by a user with a shop. A common header holds ids, dates, status,
 * contact data and money amounts, followed by groups of fields for each order type. initFromJson
 * runs the BaseItem parse, then copies every field from the JSON key of the same name. It does not
 * fill contentInfos. Which type-specific group carries meaning depends on the type value; the
 * other groups keep whatever the parse put in them.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户订单实体
 */
public class UserOrder extends BaseItem{
    private static final long serialVersionUID = -5891127944479419304L;
	
	public String number = "";                              //订单号
	public long shopId;                                     //商家id
	public long userId;										//用户id
	public int sex;											//用户性别，1.男2.女
	public String date = "";                                //订单时间
	public String senddate = "";                            //送达时间
	public String receivedate = "";                         //收货时间
	public String shopName = "";                            //商家名字
	public String shopPhone = "";                           //商家电话
	public String shopAddr = "";                            //商家地址
	/**
	 * Status moves forward through 1–5 on a normal order. The values 6–8 are end states for
	 * timeout, failure and cancellation, and 0 only appears on an unparsed instance.
	 */
	public int orderStatus = 0;                             //订单状态(1,提交订单,2.商家确认,3.送货,4.完成,5.评价,6.超时,7.失败,8.取消订单)
	public String userName = "";                            //订餐人姓名
	public String userPhone = "";                           //订餐人电话
	public String userAddr = "";                            //送货地址
	public String userIp = "";								//用户ip
	public String express;									//物流公司名称
	public String logisticsNo;								//快递号
	public long deliveryTypeId = 0;                         //配送方式id
	public double postPay;									//邮费
	public String userEvaluate = "";                        //用户评价
	public String shopEvaluate = "";                        //商家评价
	public String content = "";                             //内容
	public String mark = "";                                //备注
	/**
	 * A flag with 1 for commented and 0 for not, kept apart from userEvaluate so callers need not
	 * test the text for emptiness.
	 */
	public int iscommented;									//是否评论过；1：评论过；0：没有评论过;
	/**
	 * The amounts are doubles, so totals built from them, such as money plus postPay minus
	 * cardMoney, carry binary rounding and should be rounded before display.
	 */
	public double money = 0;                                //消费金额
	public double backMoney = 0;                            //返还金额
	public double cardMoney = 0;                            //使用优惠卡的钱数
	public int isDelete;         							//用户是否删除(0未删除，1删除)
	
	/**
	 * type chooses which of the field groups below is filled in. For example, with type 2 the KTV
	 * fields ktvRoom, ktvRoomCount and eatKtvTime describe the booking, and eatRoom is not used.
	 */
	public int type = 0;                                    //订单类型(1.订餐2.KTV)
	public int eatPersonCount = 0;                          //订餐人数
	
	//订餐字段
	public String eatRoom = "";                             //就餐房间
	
	//ktv字段
    public String ktvRoom = "";                             //KTV房型
    public int ktvRoomCount = 0;                            //房间数量
    public String eatKtvTime = "";                          //订餐/订房时间
    
    //旅游字段
	public String sceneryId = "";                           //景点id
	public String policyId = "";                            //预定政策id
	public String policyName = "";                          //预定政策名称
	public int productCount = 0;                            //产品数量      
	
	//礼品字段
	public String ticketName = "";                          //取票人姓名
	public String ticketMobile = "";                        //取票人手机号码
	public String cardId = "";                              //领取凭证号
	
	//丽人字段
	public String otherNames = "";                          //项目（或者预约）联系人姓名多个人以“，”隔开
	/**
	 * Both lists are joined with the full-width comma "，". Two contacts A and B give otherNames
	 * "A，B", and their phones follow in the same order in otherMobiles.
	 */
	public String otherMobiles = "";                        //项目（或者预约）联系人手机号多个人以“，”隔开
	
	//会所字段
	public String bookDate = "";                            //预定日期
	public String endDate = "";								//按次数用到结束时间
	
	public int isOver;										//是否结束
    
	public String longitude = "";							//商家经度
	public String latitude = "";								//商家纬度
	public double distance = 0;									//距离
	public int isnew = 0;
	
	public int cityId = 0;								//城市id
	public String weixin;                          //微信
	public int customerRemindMsg; //消费者是否消息提醒了，0代表未提醒，1代表已提醒
	public int shopRemindMsg;     //商家是否消息提醒了，0代表未提醒，1代表已提醒
	/**
	 * The initializer 1 only holds before parsing. initFromJson overwrites it with the
	 * "transactionType" value.
	 */
	public int transactionType = 1;        //交易方式（1.线上，2.线下）
	/**
	 * initFromJson never assigns this list, so a freshly parsed order has it null, and any code
	 * reading it must check for that.
	 */
	public List<ContentInfo> contentInfos;  //订单详情
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		// id is read with getJsonLong after the super call, so this value replaces whatever
		// BaseItem set.
		id = ParseUtils.getJsonLong(obj, "id");
		number = ParseUtils.getJsonString(obj, "number");
		shopId = ParseUtils.getJsonLong(obj, "shopId");
		userId = ParseUtils.getJsonLong(obj, "userId");
		sex = ParseUtils.getJsonInt(obj, "sex");
		date = ParseUtils.getJsonString(obj, "date");
		senddate = ParseUtils.getJsonString(obj, "senddate");
		receivedate = ParseUtils.getJsonString(obj, "receivedate");
		shopName = ParseUtils.getJsonString(obj, "shopName");
		shopPhone = ParseUtils.getJsonString(obj, "shopPhone");
		shopAddr = ParseUtils.getJsonString(obj, "shopAddr");
		orderStatus = ParseUtils.getJsonInt(obj, "orderStatus");
		userName = ParseUtils.getJsonString(obj, "userName");
		userPhone = ParseUtils.getJsonString(obj, "userPhone");
		userAddr = ParseUtils.getJsonString(obj, "userAddr");
		userIp = ParseUtils.getJsonString(obj, "userIp");
		// The shipping fields and money fields are not read in declaration order, which is
		// harmless because each line writes a separate field.
		logisticsNo = ParseUtils.getJsonString(obj, "logisticsNo");
		express = ParseUtils.getJsonString(obj, "express");
		deliveryTypeId = ParseUtils.getJsonLong(obj, "deliveryTypeId");
		postPay = ParseUtils.getJsonDouble(obj, "postPay");
		userEvaluate = ParseUtils.getJsonString(obj, "userEvaluate");
		shopEvaluate = ParseUtils.getJsonString(obj, "shopEvaluate");
		content = ParseUtils.getJsonString(obj, "content");
		mark = ParseUtils.getJsonString(obj, "mark");
		iscommented = ParseUtils.getJsonInt(obj, "iscommented");
		money = ParseUtils.getJsonDouble(obj, "money");
		type = ParseUtils.getJsonInt(obj, "type");
		eatPersonCount = ParseUtils.getJsonInt(obj, "eatPersonCount");
		eatRoom = ParseUtils.getJsonString(obj, "eatRoom");
		ktvRoom = ParseUtils.getJsonString(obj, "ktvRoom");
		ktvRoomCount = ParseUtils.getJsonInt(obj, "ktvRoomCount");
		eatKtvTime = ParseUtils.getJsonString(obj, "eatKtvTime");
		sceneryId = ParseUtils.getJsonString(obj, "sceneryId");
		policyId = ParseUtils.getJsonString(obj, "policyId");
		policyName = ParseUtils.getJsonString(obj, "policyName");
		productCount = ParseUtils.getJsonInt(obj, "productCount");
		ticketName = ParseUtils.getJsonString(obj, "ticketName");
		ticketMobile = ParseUtils.getJsonString(obj, "ticketMobile");
		cardId = ParseUtils.getJsonString(obj, "cardId");
		otherNames = ParseUtils.getJsonString(obj, "otherNames");
		otherMobiles = ParseUtils.getJsonString(obj, "otherMobiles");
		bookDate = ParseUtils.getJsonString(obj, "bookDate");
		endDate = ParseUtils.getJsonString(obj, "endDate");
		isOver = ParseUtils.getJsonInt(obj, "isOver");
		isDelete = ParseUtils.getJsonInt(obj, "isDelete");
		longitude = ParseUtils.getJsonString(obj, "longitude");
		latitude = ParseUtils.getJsonString(obj, "latitude");
		distance = ParseUtils.getJsonDouble(obj, "distance");
		isnew = ParseUtils.getJsonInt(obj, "isnew");
		cityId = ParseUtils.getJsonInt(obj, "cityId");
		weixin = ParseUtils.getJsonString(obj, "weixin");
		customerRemindMsg = ParseUtils.getJsonInt(obj, "customerRemindMsg");
		shopRemindMsg = ParseUtils.getJsonInt(obj, "shopRemindMsg");
		transactionType = ParseUtils.getJsonInt(obj, "transactionType");
		backMoney = ParseUtils.getJsonDouble(obj, "backMoney");
		cardMoney = ParseUtils.getJsonDouble(obj, "cardMoney");
	}
}
