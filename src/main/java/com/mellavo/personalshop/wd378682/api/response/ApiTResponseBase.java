/*
 * Parses a single T and stores it in result, either from the "data" object or, when "data" reads
 * as an empty string, from the top-level JSON itself.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;
import com.mellavo.personalshop.wd378682.model.BaseItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * api返回有单个数据实例的基类<br />
 */
public abstract class ApiTResponseBase<T extends BaseItem> extends ApiResponseBase {
    /**
     * Stays null when json is null or "data" yields no object.
     */
    public T result;

    @Override
    public void parseJsonData(JSONObject json) throws JSONException {
    	if(json != null){
    		// An empty "data" string means the item fields sit at the top level, e.g. {"id":1} is
    		// handed straight to parserArrayItem.
    		if(!ParseUtils.getJsonString(json, "data").equals("")){
    			JSONObject jo = ParseUtils.getJsonObject(json, "data");
    			if (jo != null) {
    				result = parserArrayItem(jo);
    			}
    		}else{
        			result = parserArrayItem(json);
    		}
    	}
    }

    /** 子类覆盖该方法解析json得到一个T实例 */
    public abstract T parserArrayItem(JSONObject jo) throws JSONException;

}
