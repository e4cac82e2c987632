/*
 * Parses the "data" array into UserOrder items; each order's "content" field holds a JSON array
 * encoded as a string, which is parsed again into ContentInfo entries copied key by key.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;
import com.mellavo.personalshop.wd378682.model.ContentInfo;
import com.mellavo.personalshop.wd378682.model.UserOrder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderListResponse extends ListResponseBase<UserOrder>{

	@Override
	public UserOrder parserArrayItem(JSONObject jo)throws JSONException{
		UserOrder userOrder = new UserOrder();
		userOrder.initFromJson(jo);
		
		// The content is text, not a nested array, so it is parsed again; e.g. "[{\"id\":5}]"
		// yields one ContentInfo with id 5. Text that is not a JSON array makes the JSONArray
		// constructor throw.
		String item = ParseUtils.getJsonString(jo, "content");
		JSONArray array = new JSONArray(item);
		
		// A new list for each order, so an empty content array still gives an empty, non-null
		// list.
		userOrder.contentInfos =new ArrayList<ContentInfo>();
		
		for(int i = 0;i<array.length();i++){
			ContentInfo contentInfo=new ContentInfo();
			JSONObject productOrder = array.getJSONObject(i);
			// Each key is copied only when present, so absent keys keep ContentInfo's defaults; a
			// present key of the wrong type, e.g. "count":"x", makes getInt throw.
			if (productOrder.has("id")) {
				contentInfo.id = productOrder
						.getInt("id");
			}
			if (productOrder.has("footTypeId")) {
				contentInfo.footTypeId = productOrder
						.getInt("footTypeId");			}
			// shopId is read as a long, while id and footTypeId are read as ints.
			if (productOrder.has("shopId")) {
				contentInfo.shopId = productOrder
						.getLong("shopId");
			}
			if (productOrder.has("name")) {
				contentInfo.name = productOrder
						.getString("name");
			}
			if (productOrder.has("introduce")) {
				contentInfo.introduce = productOrder
						.getString("introduce");
			}
			if (productOrder.has("footTypeName")) {
				contentInfo.footTypeName = productOrder
						.getString("footTypeName");
			}
			if (productOrder.has("count")) {
				contentInfo.count = productOrder
						.getInt("count");
			}
			if (productOrder.has("image")) {
				contentInfo.image = productOrder
						.getString("image");
			}
			if (productOrder.has("carCount")) {
				contentInfo.carCount = productOrder
						.getInt("carCount");
			}	
			// price is kept as the string given, with no numeric conversion.
			if (productOrder.has("price")) {
				contentInfo.price = productOrder
						.getString("price");
			}
			if (productOrder.has("specVal")) {
				contentInfo.specVal = productOrder
						.getString("specVal");
			}
			
			userOrder.contentInfos.add(contentInfo);
		}
		return userOrder;
		
	}

}
