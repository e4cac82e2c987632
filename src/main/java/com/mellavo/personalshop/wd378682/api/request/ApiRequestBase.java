/*
 * Abstract base for the request types: each subclass names its endpoint and its response class,
 * and fills parameters in buildCustomParams, which getParams calls.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.ApiResponseBase;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/** 
* @Description: 所有请求基类
*/
public abstract class ApiRequestBase<T extends ApiResponseBase> {
	/**
	 * A new map is built on each call, so field changes made between calls appear in the next
	 * result.
	 */
	public ParamsHashMap getParams() {
		ParamsHashMap params = new ParamsHashMap();
		buildCustomParams(params);
		return params;
	}
	
	/**
	 * @Title: getApiName 
	 * @Description: 返回具体API接口名称
	 * @return 接口名称
	 */
	public abstract String getApiName();
	
	/**
	 * @Title: getResponseClass 
	 * @Description: 返回具体Response类名，必须是继承于ApiResponseBase
	 */
	public abstract Class<T> getResponseClass();
	
	/**
	 * @Title: 子类实现，构建请求的参数值
	 */
	public abstract void buildCustomParams(ParamsHashMap params);

}
