/*
 * Request for service2/alertShopSend whose only parameter is orderId; replies are read as
 * CommonResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CommonResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 提醒卖家发货
 *
 */
public class AlertShopSendRequest extends ApiRequestBase<CommonResponse> {
    // 订单id
    public long orderId;

    @Override
    public String getApiName() {
        return "service2/alertShopSend";
    }

    @Override
    public Class<CommonResponse> getResponseClass() {
        return CommonResponse.class;
    }

    @Override
    public void buildCustomParams(ParamsHashMap params) {
        // orderId is a primitive long, so if it is never set it is passed as 0.
        params.putValue("orderId", orderId);
    }
}
