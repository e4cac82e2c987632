/*
 * Carries the download URL of the newest app version; initFromJson adds only url on top of what
 * the BaseItem parse reads.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最新版本信息实体类
 */
public class Version extends BaseItem{
    private static final long serialVersionUID = -5374228709542933231L;
	
	public String url;
	
	@Override
	public void initFromJson(JSONObject obj) throws JSONException {
		super.initFromJson(obj);
		url = ParseUtils.getJsonString(obj, "url");
	}
}
