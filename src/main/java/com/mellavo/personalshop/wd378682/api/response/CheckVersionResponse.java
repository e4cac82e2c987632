/*
 * Builds a Version from the reply's "data" object and passes it to VersionManager; this response
 * keeps no field of its own.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.data.VersionManager;
import com.mellavo.personalshop.wd378682.model.Version;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVersionResponse extends ApiResponseBase{

	@Override
	public void parseJsonObject(JSONObject data) throws JSONException {
		Version version = new Version();
		version.initFromJson(data);
		VersionManager.setVersion(version);
	}

}
