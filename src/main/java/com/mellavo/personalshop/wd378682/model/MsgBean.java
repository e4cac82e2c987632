/*
 * Model for a message envelope: sender, receiver, source id and the read and delete flags, all
 * kept as strings exactly as received. Only id is numeric; it is read as a long, and a missing key
 * gives 0.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgBean extends BaseItem {
    private static final long serialVersionUID = 7427173610842529084L;
    public String isDelete;
    public String msgSourseId;
    public String receiverId;
    public String senderId;
    public String readFlag;

    /**
     * initFromJson leaves this null; it holds a MsgContent only if one is assigned separately.
     */
    public MsgContent msgContent;


    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);
        id = ParseUtils.getJsonLong(jsonObject, "id");
        // The flags stay strings, so comparisons must use string values rather than numbers.
        isDelete = ParseUtils.getJsonString(jsonObject, "isDelete");
        msgSourseId = ParseUtils.getJsonString(jsonObject, "msgSourseId");
        receiverId = ParseUtils.getJsonString(jsonObject, "receiverId");
        readFlag = ParseUtils.getJsonString(jsonObject, "readFlag");
        senderId = ParseUtils.getJsonString(jsonObject, "senderId");
    }
}
