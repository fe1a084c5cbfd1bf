package com.taobao.message.msgboxtree.remote.mtop.sessioninfo;

import com.taobao.message.kit.network.JsonObjectConvert;

import org.json.JSONObject;

/**
 * session info mtop response convert, returns the response unchanged
 */
public class SessionInfoResponseConvert implements JsonObjectConvert<JSONObject> {
    @Override
    public JSONObject convert(JSONObject jsonObject) {
        // Identity conversion, so the caller receives the raw response JSON.
        return jsonObject;
    }
}
