/*
 * Model for a message body: title, text, type, sender name and id, and send date, all read from
 * JSON as strings with an empty string for absent keys. Only id is numeric and is taken with
 * getJsonLong.
 */
package com.mellavo.personalshop.wd378682.model;

import com.mellavo.personalshop.wd378682.api.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgContent extends BaseItem {
    private static final long serialVersionUID = -182959012674409643L;
    public String content;
    public String sender;
    public String senderId;
    public String type;
    public String title;
    public String sendDate;

    @Override
    public void initFromJson(JSONObject jsonObject) throws JSONException {
        super.initFromJson(jsonObject);

        id = ParseUtils.getJsonLong(jsonObject, "id");
        content = ParseUtils.getJsonString(jsonObject, "content");
        sender = ParseUtils.getJsonString(jsonObject, "sender");
        // sendDate keeps the raw text from the JSON; nothing here parses it into a date.
        sendDate = ParseUtils.getJsonString(jsonObject, "sendDate");
        title = ParseUtils.getJsonString(jsonObject, "title");
        senderId = ParseUtils.getJsonString(jsonObject, "senderId");
        type = ParseUtils.getJsonString(jsonObject, "type");
    }
}
