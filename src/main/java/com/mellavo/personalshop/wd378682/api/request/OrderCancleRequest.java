/*
 * Request to service2/orderCancle that sends userId, sessionId and orderId together; the outcome
 * comes back as CommonResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CommonResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 微店订单用户取消
 *
 */
public class OrderCancleRequest extends ApiRequestBase<CommonResponse> {

    // id
    public long userId;

    public String sessionId;

    // 订单id
    public long orderId;

    @Override
    public String getApiName() {
        return "service2/orderCancle";
    }

    @Override
    public Class<CommonResponse> getResponseClass() {
        return CommonResponse.class;
    }

    @Override
    public void buildCustomParams(ParamsHashMap params) {
        // All three values are read from the fields at the moment getParams runs; unset longs give
        // 0 and an unset sessionId gives null.
        params.putValue("userId", userId);
        params.putValue("sessionId", sessionId);
        params.putValue("orderId", orderId);
    }
}
