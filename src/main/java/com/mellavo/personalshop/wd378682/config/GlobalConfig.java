/*
 * Holds fixed server endpoints and a reference screen size as static constants. Several URLs end
 * in "/", "=" or "&", so callers build the full request by appending an id or more query text to
 * them. WIDTH and HEIGHT are doubles, so ratios computed from them are floating-point without a
 * cast.
 */
package com.mellavo.personalshop.wd378682.config;

public class GlobalConfig {
	public static final boolean DEBUG = true;
	/**
	 * 所有商家、商品
	 */
	public static final String APP_ALLKINDS_URL = "http://www.shopserver.example/shopMobile/appShopDetail/";
	public static final String APP_MESSAGE_URL = "http://www.shopserver.example/smartService/getShopInfor?shopId=";
	/**
	 * 商铺主页
	 */
	public static final String APP_SHOP_URL = "http://www.shopserver.example/shopMobile/shopDetail/";

	/**
	 * 商品详情
	 */
	public static final String APP_PRODUCT_URL = "http://www.storefront.example/";

	public final static String SERVER_URL = "http://www.shopserver.example";

	public static final double WIDTH = 480;
	public static final double HEIGHT = 800;

	/**
	 * 订单详情商品图片
	 */
	public static final String SHOP_ORDER_DETAIL_IMAGE_URL = "http://www.shopserver.example/service2/imgDownload?id=";
	/** 聊天 */
	public static final String CHAT_LIST = "http://www.storefront.example/mobile/Im_chatList";

	/** 本店聊天 */
	public static final String CHAT_WITH_SHOP = "http://www.storefront.example/mobile/Im_chat";

	/**
	 * The trailing "&" lets further query parameters be appended straight onto this string.
	 */
	public static final String PAY_ORDER = "https://www.storefront.example/MemberPay_payMethod?m=true&";

}
