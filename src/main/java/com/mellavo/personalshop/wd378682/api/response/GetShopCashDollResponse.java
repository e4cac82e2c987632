/*
 * Parses the "data" array into CashDoll items, each carrying a ShopInfo built from its nested
 * "shop" object.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.CashDoll;
import com.mellavo.personalshop.wd378682.model.ShopInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopCashDollResponse extends ListResponseBase<CashDoll>{

	@Override
	public CashDoll parserArrayItem(JSONObject jo)throws JSONException{
		CashDoll cashDoll = new CashDoll();
		cashDoll.initFromJson(jo);
		
		// A missing "shop" key throws JSONException and stops parsing of the remaining items.
		JSONObject jsonObject = jo.getJSONObject("shop");
		cashDoll.shopInfo = new ShopInfo();
		cashDoll.shopInfo.initFromJson(jsonObject);
		return cashDoll;
	}

}
