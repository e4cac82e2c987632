/*
 * Parses one DeliveryType, plus the DeliveryCorp built from its nested object, through the
 * single-item lookup of ApiTResponseBase.
 */
package com.mellavo.personalshop.wd378682.api.response;

import com.mellavo.personalshop.wd378682.model.DeliveryCorp;
import com.mellavo.personalshop.wd378682.model.DeliveryType;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDeliveryTypeResponse extends ApiTResponseBase<DeliveryType>{

	@Override
	public DeliveryType parserArrayItem(JSONObject jo)throws JSONException{
		DeliveryType deliveryType = new DeliveryType();
		deliveryType.initFromJson(jo);
		
		// getJSONObject throws JSONException if "deliveryCorp" is missing or not an object, which
		// aborts the whole parse.
		JSONObject jsonObject = jo.getJSONObject("deliveryCorp");
		deliveryType.deliveryCorp = new DeliveryCorp();
		deliveryType.deliveryCorp.initFromJson(jsonObject);
		return deliveryType;
	}

	/**
	 * Left empty because the single-item path overrides parseJsonData and never calls it.
	 */
	@Override
	public void parseJsonObject(JSONObject json) throws JSONException {
		
	}

}
