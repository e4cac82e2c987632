/*
 * Request to service2/getBackCode with the name field as its single parameter, answered with
 * CommonResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CommonResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 找回密码请求
 */
public class FindPasswordRequest extends ApiRequestBase<CommonResponse> {

    // 用户名
    public String name;

    @Override
    public String getApiName() {
        return "service2/getBackCode";
    }

    @Override
    public Class<CommonResponse> getResponseClass() {
        return CommonResponse.class;
    }

    @Override
    public void buildCustomParams(ParamsHashMap params) {
        // Only name is sent; no session or user id goes with this call.
        params.putValue("name", name);
    }
}
