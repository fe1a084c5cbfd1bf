package com.taobao.message.platform.mtop.sessiontags;

import com.alibaba.fastjson.JSONObject;
import com.taobao.message.kit.util.Env;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Adds the star tag to a session (the API name comes from the remote config, session_view_star). Built like the
 * mute request (SessionMuteRequest): the session id travels in the JSON "requestData" with the
 * MTOP access key and token.
 */
public class SessionTagStarRequest implements IMTOPDataObject {
    private String API_NAME;
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;

    private String sessionId;

    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Map<String, Object> toRequestMap() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("apiVersion", VERSION);
        requestMap.put("apiName", API_NAME);
        requestMap.put("needEcode", NEED_ECODE);
        requestMap.put("needSession", NEED_SESSION);
        JSONObject requestData = new JSONObject();
        requestData.put("sessionId", sessionId);
        requestData.put("accessKey", Env.getMtopAccessKey());
        requestData.put("accessToken", Env.getMtopAccessToken());
        requestMap.put("requestData", requestData.toJSONString());
        return requestMap;
    }
}
