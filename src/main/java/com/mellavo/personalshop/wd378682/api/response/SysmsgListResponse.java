/*
 * Parses the "data" array into MsgBean items, each with a MsgContent built from its nested
 * "msgContent" object.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.MsgBean;
import com.mellavo.personalshop.wd378682.model.MsgContent;

import org.json.JSONException;
import org.json.JSONObject;

public class SysmsgListResponse extends ListResponseBase<MsgBean>{

	@Override
	public MsgBean parserArrayItem(JSONObject jo)throws JSONException{
		MsgBean msgBean = new MsgBean();
		msgBean.initFromJson(jo);
		// A missing or non-object "msgContent" throws JSONException and ends the list parse.
		JSONObject jsonObject = jo.getJSONObject("msgContent");
		msgBean.msgContent = new MsgContent();
		msgBean.msgContent.initFromJson(jsonObject);
		return msgBean;
	}

}
