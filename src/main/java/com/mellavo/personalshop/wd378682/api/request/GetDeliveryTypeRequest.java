/*
 * Request to shopTool/getDeliveryType that sends a single deliveryId and expects
 * GetDeliveryTypeResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.GetDeliveryTypeResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class GetDeliveryTypeRequest extends ApiRequestBase<GetDeliveryTypeResponse> {

	public long deliveryId;

	@Override
	public String getApiName() {
		return "shopTool/getDeliveryType";
	}

	@Override
	public Class<GetDeliveryTypeResponse> getResponseClass() {
		return GetDeliveryTypeResponse.class;
	}

	@Override
	public void buildCustomParams(ParamsHashMap params) {
		// deliveryId is a primitive long, so an unset request passes 0.
		params.putValue("deliveryId", deliveryId);
	}

}
