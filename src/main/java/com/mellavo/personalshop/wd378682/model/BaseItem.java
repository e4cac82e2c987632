/*
 * Abstract serializable base for the JSON-backed models. It supplies the shared numeric id and an
 * empty initFromJson hook that subclasses override and call through super.
 */
package com.mellavo.personalshop.wd378682.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseItem implements Serializable {
    private static final long serialVersionUID = -3687820349034217578L;
    public long id;

    public void initFromJson(JSONObject jsonObject) throws JSONException {
    }
}
