/*
 * Holds the parameters of one mtop request (API name, version, needEcode and session flags,
 * session id and push flag) and flattens them with toRequestMap into a map whose "requestData"
 * entry is a JSON string of the session id, the push flag and the access key and token read from
 * Env.
 */
package com.taobao.message.platform.mtop.pushswitch;

import com.alibaba.fastjson.JSONObject;
import com.taobao.message.kit.util.Env;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * A dataobject object for mtop
 */

public class SessionMuteRequest implements IMTOPDataObject {
    /**
     * No default is set, so toRequestMap puts null under "apiName" unless setAPI_NAME was called
     * first.
     */
    private String API_NAME;
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;

    private String sessionId;

    /**
     * Defaults to false, so an unset flag is sent as "isPush": false.
     */
    private boolean isPush;

    public String getAPI_NAME() {
        return API_NAME;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVERSION() {
        return VERSION;
    }

    public boolean isNEED_ECODE() {
        return NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        return NEED_SESSION;
    }

    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        this.NEED_ECODE = NEED_ECODE;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION = NEED_SESSION;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public Map<String, Object> toRequestMap() {
        Map<String,Object> requestMap = new HashMap<>();
        requestMap.put("apiVersion",VERSION);
        requestMap.put("apiName",API_NAME);
        requestMap.put("needEcode",NEED_ECODE);
        requestMap.put("needSession",NEED_SESSION);
        // 请求数据
        JSONObject requestData = new JSONObject();
        requestData.put("sessionId",sessionId);
        requestData.put("isPush",isPush);
        // The access key and token are read from Env each time the map is built and are not stored
        // on this object.
        requestData.put("accessKey", Env.getMtopAccessKey());
        requestData.put("accessToken", Env.getMtopAccessToken());
        // The payload is stored as a serialized JSON string, not a nested map, so the map holds
        // only plain values.
        requestMap.put("requestData",requestData.toJSONString());
        return requestMap;
    }
}
