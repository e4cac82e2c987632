/*
 * Holds one shared ShopInfo behind static get and set methods on a lazily created singleton. When
 * none has been stored, or null was stored, the getter returns a new default ShopInfo each time
 * instead of null.
 */
package com.mellavo.personalshop.wd378682.data;

import com.mellavo.personalshop.wd378682.model.ShopInfo;

public class ShopInfoManager {
	private ShopInfo shopInfo = null;
	public static ShopInfoManager shopInfoManager = null;

	public static ShopInfoManager sharedInstance() {
		if (shopInfoManager == null) {
			shopInfoManager = new ShopInfoManager();
		}
		return shopInfoManager;
	}

	public static ShopInfo getShopInfo() {
		return sharedInstance().shopInfo == null ? new ShopInfo() : sharedInstance().shopInfo;
	}

	public static void setShopInfo(ShopInfo shopInfo) {
		sharedInstance().shopInfo = shopInfo;
	}
}
