/*
 * Builds a LoginInfo from the "data" object and hands it to LoginInfoManager; this response keeps
 * no field of its own.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.data.LoginInfoManager;
import com.mellavo.personalshop.wd378682.model.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse extends ApiResponseBase{

	@Override
	public void parseJsonObject(JSONObject data) throws JSONException {
		LoginInfo loginInfo = new LoginInfo();
		loginInfo.initFromJson(data);
		LoginInfoManager.setLoginInfo(loginInfo);
	}

}
