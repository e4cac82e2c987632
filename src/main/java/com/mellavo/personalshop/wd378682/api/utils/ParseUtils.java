/*
 * Reads one named field from an org.json object and returns a default when the field is absent, so
 * a missing key never raises an error. The long, int and double readers also treat an explicit
 * JSON null as absent. The boolean and string readers check only that the key is present. The
 * array and object readers return null for a missing key. The model classes call these methods
 * from initFromJson, so a missing field becomes 0, false, an empty string or null.
 */
package com.mellavo.personalshop.wd378682.api.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParseUtils {

    public static Long getJsonLong(JSONObject jsonObject, String name) throws JSONException {

        // Both checks are needed because has() is true for a key mapped to JSON null, and getLong
        // would then throw. For example, {"id":null} returns 0.
        if (jsonObject.has(name) && !jsonObject.isNull(name)) {
            return jsonObject.getLong(name);
        }
        return 0l;
    }

    public static int getJsonInt(JSONObject jsonObject, String name) throws JSONException {

        if (jsonObject.has(name) && !jsonObject.isNull(name)) {
            return jsonObject.getInt(name);
        }
        return 0;
    }

    public static double getJsonDouble(JSONObject jsonObject, String name) throws JSONException {

        if (jsonObject.has(name) && !jsonObject.isNull(name)) {
            return jsonObject.getDouble(name);
        }
        return 0;
    }

    public static Boolean getJsonBoolean(JSONObject jsonObject, String name)
            throws JSONException {

        // Only presence is checked, so a key that is present but holds a value getBoolean cannot
        // convert throws JSONException.
        if (jsonObject.has(name)) {
            return jsonObject.getBoolean(name);
        }
        return false;
    }

    public static String getJsonString(JSONObject jsonObject, String name) throws JSONException {

        if (jsonObject.has(name)) {
            return jsonObject.getString(name);
        }
        return "";
    }

    public static JSONArray getJsonArray(JSONObject jsonObject, String name) throws JSONException {
        JSONArray jsonArray;
        // A missing key gives null rather than an empty array, so callers must test the result
        // before they iterate over it.
        if (jsonObject.has(name)) {
            jsonArray = jsonObject.getJSONArray(name);
        } else {
            jsonArray = null;
        }
        return jsonArray;
    }

    public static JSONObject getJsonObject(JSONObject jsonObject, String name)
            throws JSONException {
        JSONObject resultObject;
        if (jsonObject.has(name)) {
            resultObject = jsonObject.getJSONObject(name);
        } else {
            resultObject = null;
        }
        return resultObject;
    }
}
