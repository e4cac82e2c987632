/*
 * Runs one API request through AQuery and reports the outcome to an APIHandler as a Message. Its
 * what field is OK, NET_ERROR, SERVER_ERROR, ERROR or EXCEPTION. start makes a plain network call.
 * startWithCache first posts any cached response saved under the request's API name, then fetches
 * fresh data and caches it on success. ajaxRequest sends the request, and jsonCallback parses the
 * reply after checkSuccess has checked the server code. Because messages go through the Handler,
 * they are delivered on the handler's own thread.
 */
package com.mellavo.personalshop.wd378682.api;

import android.content.Context;
import android.os.Message;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.mellavo.personalshop.wd378682.api.request.ApiRequestBase;
import com.mellavo.personalshop.wd378682.api.response.ApiResponseBase;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;
import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;
import com.mellavo.personalshop.wd378682.utils.NetworkUtils;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.SCLog;
import com.mellavo.personalshop.wd378682.utils.ThreadPoolUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API请求任务
 */
public class APITask {
	private static final String TAG = "MellaVoManager_API";
	
	private Context mContext = null;
	
	/**
	 * Set by start or startWithCache before ajaxRequest runs; jsonCallback reads it to decide
	 * whether to save the reply.
	 */
	private boolean isCacheEnabled = false;
	
	private AQuery aquery = null;
	private String url = null;	
	ApiRequestBase<ApiResponseBase> request = null;
	private APIHandler mHandler;
	
	/**
	 * 初始化
	 * 
	 * @param aq
	 * @param request
	 * @param handler
	 */
	public APITask(AQuery aq, ApiRequestBase request, APIHandler handler) {
		
		this.aquery = aq;
		// The URL is fixed at construction, and later changes to the request do not alter it.
		this.url = "https://www.shopapi.example/" + request.getApiName();
		this.request = request;
		this.mHandler = handler;		
	}
	
	
	/**
	 * 请求业务数据
	 */
	public void start(Context context) {
		
		mContext = context;
		this.isCacheEnabled = false;
		
		// When offline, no request is made and only NET_ERROR is posted.
		if (NetworkUtils.checkAvailable(context)) {
			// ajax方式执行请求
			ajaxRequest();
		} else {
			Message msg = new Message();
			msg.what = APIHandler.NET_ERROR;
			mHandler.sendMessage(msg);
		}
	}
	
	
	/**
	 * 使用缓存数据快速显示, 同时发出补差请求
	 */
	public void startWithCache(Context context) {
		
		mContext = context;	
		this.isCacheEnabled = true;
		
		ThreadPoolUtils.execute(new Runnable() {

			// This initializer runs when the Runnable is created, so the cache read happens on the
			// calling thread and not in the pool.
			final String jsonString = PreferenceUtil.readStringValue(mContext, request.getApiName());
			
			@Override
			public void run() {
				
				ApiResponseBase response = null;
				JSONObject json = null;
				
				// 有缓存，快速显示
				if (jsonString.length() > 0) {
					
					try {
						
						json = new JSONObject(jsonString);
						
						response = request.getResponseClass().newInstance();
						response.parseJsonData(json);
						
						Message msg = new Message();
						msg.what = APIHandler.OK;
						msg.obj = response;
						mHandler.sendMessage(msg);						
						
					} catch (InstantiationException e1) {
						
						e1.printStackTrace();
						
					} catch (IllegalAccessException e2) {
						
						e2.printStackTrace();
						
					} catch (JSONException e) {
						
						e.printStackTrace();
					}					
				}
				
				// If the device is offline but a cache entry existed, nothing more is posted, so
				// the cached data stands. NET_ERROR is only sent when there was neither cache nor
				// network.
				if (NetworkUtils.checkAvailable(mContext)) {
					// ajax方式执行请求
					ajaxRequest();
				} else if (jsonString.length() == 0) {
					// 提示无网络
					Message msg = new Message();
					msg.what = APIHandler.NET_ERROR;
					mHandler.sendMessage(msg);
				}
				
			}
		});
	}
	
	/**
	 * Ajax方式执行请求
	 */
	public void ajaxRequest() {		
				
		ParamsHashMap params = request.getParams();
		SCLog.w(TAG, "url： " + url);
		SCLog.d(TAG, "request： " + params.toString());
		
		aquery.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
			@Override
			public void callback(String url, JSONObject object, AjaxStatus status) {
				super.callback(url, object, status);
				jsonCallback(url, object, status);
			}
		});
	}
		
	/**
	 * Json数据的网络传输完毕后通过此方法进行解析
	 */
	public void jsonCallback(String url, JSONObject json, AjaxStatus status) {
		
		// A null reply, meaning no usable JSON came back, is reported as SERVER_ERROR.
		if (null != json){			
			
			SCLog.i(TAG, "response： " + json.toString());
			
			try {
				// 判断返回结果是否成功
				if(checkSuccess(json)){	
					
					// Only replies that pass checkSuccess are cached, so a failed call never
					// overwrites good cached data.
					if(isCacheEnabled) {
						PreferenceUtil.saveStringValue(mContext, request.getApiName(), json.toString());
					}
					
					ApiResponseBase response = request.getResponseClass().newInstance();
					response.parseJsonData(json);
					
					System.out.println("APIHandler.OK");
					Message msg = new Message();
					msg.what = APIHandler.OK;
					msg.obj = response;
					mHandler.sendMessage(msg);
				}
				
			} catch (InstantiationException e1) {
				e1.printStackTrace();
				SCLog.e(TAG, e1.getMessage());
			} catch (IllegalAccessException e2) {
				e2.printStackTrace();
				SCLog.e(TAG, e2.getMessage());
			} catch (JSONException e) {
				System.out.println("APIHandler.EXCEPTION");
				Message msg = new Message();
				msg.what = APIHandler.EXCEPTION;
				msg.obj = e.getMessage();
				mHandler.sendMessage(msg);
				SCLog.e(TAG, e.getMessage());
			}
		} else {
			System.out.println("APIHandler.SERVER_ERROR");
			Message msg = new Message();
			msg.what = APIHandler.SERVER_ERROR;
			mHandler.sendMessage(msg);
		}		
	}
	
	

	/**
	 * 判断返回结果是否成功
	 * 
	 * @param json
	 * @return
	 * @throws JSONException
	 */
	public boolean checkSuccess(JSONObject json) throws JSONException {
		
		// code 1 means success. code 2 returns false without posting anything. Any other code
		// posts ERROR with the server's "msg" text and returns false. For example, a reply with
		// code 3 and msg "x" posts ERROR carrying "x", and jsonCallback then sends nothing more.
		boolean success = true;
		
		if (ParseUtils.getJsonInt(json, "code") != 1) {
			if (ParseUtils.getJsonInt(json, "code") == 2) {
				success = false;
			} else {
				System.out.println("APIHandler.ERROR");
				Message msg = new Message();
				msg.what = APIHandler.ERROR;
				msg.obj = ParseUtils.getJsonString(json, "msg");
				mHandler.sendMessage(msg);
				success = false;
			}
		}
		
		return success;
		
	}
}
