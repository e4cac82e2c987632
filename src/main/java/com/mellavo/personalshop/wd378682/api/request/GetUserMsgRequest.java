/*
 * Request to service2/getUserMsg sending id and sessionId together, answered with CommonResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.CommonResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

/**
 * 得到用户资料信息
 *
 */
public class GetUserMsgRequest extends ApiRequestBase<CommonResponse> {

    // id
    public long id;
    /**
     * Passed as is; a sessionId that is never assigned stays null, since nothing here checks it or
     * gives it a default.
     */
    public String sessionId;

    @Override
    public String getApiName() {
        return "service2/getUserMsg";
    }

    @Override
    public Class<CommonResponse> getResponseClass() {
        return CommonResponse.class;
    }

    @Override
    public void buildCustomParams(ParamsHashMap params) {
        params.putValue("id", id);
        params.putValue("sessionId", sessionId);
    }
}
