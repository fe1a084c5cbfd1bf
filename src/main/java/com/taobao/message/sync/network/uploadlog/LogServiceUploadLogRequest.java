/*
 * Describes a log upload request: API name, version "1.0", encode and session flags, and an access
 * key and token taken from Env when the object is built. toRequestMap flattens it into a map with
 * the call settings at the top level, and the credentials plus the log list as a single JSON
 * string under "requestData". The log list is held as an already-serialized string.
 */
package com.taobao.message.sync.network.uploadlog;

import com.alibaba.fastjson.JSONObject;
import com.taobao.message.kit.util.Env;

import java.util.HashMap;
import java.util.Map;

public class LogServiceUploadLogRequest {

    /**
     * Has no default, so if it is never set the map's "apiName" entry is null.
     */
    private String  API_NAME;
    private String  VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;
    /**
     * Both credentials are read once at construction, so later changes in Env are not seen unless
     * the setters are called.
     */
    private String  accessKey = Env.getMtopAccessKey();
    private String  accessToken = Env.getMtopAccessToken();
    private String  logList = null;

    public String getAPI_NAME() {
        return API_NAME;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getLogList() {
        return logList;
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

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLogList(String logList) {
        this.logList = logList;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        this.NEED_ECODE = NEED_ECODE;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION = NEED_SESSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public Map<String, Object> toRequestMap() {
        Map<String, Object> data = new HashMap<>();
        data.put("apiVersion", this.VERSION);
        data.put("apiName", this.API_NAME);
        data.put("needEcode", this.NEED_ECODE);
        data.put("needSession", this.NEED_SESSION);
        // The request mode is fixed at "post" and has no setter.
        data.put("requestMode", "post");

        JSONObject paramsReq = new JSONObject();
        paramsReq.put("accessKey", accessKey);
        paramsReq.put("accessToken", accessToken);
        // A null logList is put as null, and fastjson's toJSONString leaves null entries out by
        // default, so the key is then missing from "requestData".
        paramsReq.put("logList", logList);
        data.put("requestData", paramsReq.toJSONString());
        return data;
    }
}
