/*
 * Request to weidian/foodInfoByFoodType sending shopId, foodTypeId and pageNo, answered with
 * ProFromTypeResponse.
 */
package com.mellavo.personalshop.wd378682.api.request;

import com.mellavo.personalshop.wd378682.api.response.ProFromTypeResponse;
import com.mellavo.personalshop.wd378682.api.utils.ParamsHashMap;

public class ProFromTypeRequest extends ApiRequestBase<ProFromTypeResponse> {
    // 店铺id
    public long shopId;

    public long foodTypeId;

    /**
     * pageNo is sent as given; no starting page or bounds are enforced here, and an unset value is
     * 0.
     */
    public int pageNo;

    @Override
    public String getApiName() {
        return "weidian/foodInfoByFoodType";
    }

    @Override
    public Class<ProFromTypeResponse> getResponseClass() {
        return ProFromTypeResponse.class;
    }

    @Override
    public void buildCustomParams(ParamsHashMap params) {
        params.putValue("shopId", shopId);
        params.putValue("foodTypeId", foodTypeId);
        params.putValue("pageNo", pageNo);
    }

}
