/*
 * Fills chat type, user tags and consult owner id on SessionModel objects from a remote session
 * info API. fetchAndApplySessionInfo reads the API name from the environment's remote API map and
 * collects the non-empty entity ids. It sends those ids in batches of BATCH_SIZE through
 * requestSessionInfo. applySessionInfoResponse then walks each batch's JSON response and updates
 * the same session list in place; nothing is returned or saved here.
 */
package com.taobao.message.msgboxtree.remote.mtop.sessioninfo;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.result.Result;
import com.taobao.message.kit.util.Env;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MtopRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会话属性设置
 */
public class SessionInfoHelper {

    private static final String TAG = "SessionInfoHelper";
    /**
     * Maximum number of entity ids joined into one request.
     */
    private static final int BATCH_SIZE = 50;

    /**
     * 查询并设置会话属性
     * @param sessions 会话列表
     * @param identifier 身份标识
     */
    public static void fetchAndApplySessionInfo(List<SessionModel> sessions, String identifier) {
        ImUtils.log3(1, TAG,
            "fetchAndApplySessionInfo called, sessions=" + (sessions == null ? "null" : sessions.size()));
        // A null or empty list returns before any config lookup or network work.
        if (sessions == null || sessions.isEmpty()) {
            return;
        }

        String apiName = getSessionInfoApiName();
        ImUtils.log3(1, TAG, "apiName=" + apiName);
        // A missing or empty API name, including the null returned after a lookup error, disables
        // the whole fetch.
        if (TextUtils.isEmpty(apiName)) {
            ImUtils.log3(1, TAG, "Session info API not configured, skip");
            return;
        }

        // 收集所有 entityId
        List<String> allEntityIds = new ArrayList<>(sessions.size());
        for (SessionModel model : sessions) {
            String entityId = model.getEntityId();
            // Sessions without an entity id are left out of the request, and
            // applySessionInfoResponse skips them as well, so they are never modified.
            if (!TextUtils.isEmpty(entityId)) {
                allEntityIds.add(entityId);
            }
        }
        if (allEntityIds.isEmpty()) {
            ImUtils.log3(1, TAG, "allEntityIds is empty, skip");
            return;
        }

        ImUtils.log3(1, TAG, "Will request session info, entityIds count=" + allEntityIds.size());

        for (int i = 0; i < allEntityIds.size(); i += BATCH_SIZE) {
            // With 120 ids the loop sends three requests, covering indices 0–49, 50–99 and
            // 100–119; end is clamped so the last batch never runs past the list.
            int end = Math.min(i + BATCH_SIZE, allEntityIds.size());
            List<String> batch = allEntityIds.subList(i, end);
            // Errors are caught per batch, so a failed batch is logged and the loop moves on. A
            // null response from a build failure or an unsuccessful result is skipped without a
            // log line.
            try {
                JSONObject response = requestSessionInfo(apiName, batch);
                if (response != null) {
                    // The full session list is passed for every batch, but only sessions whose
                    // entity id is a key in this response's rooms object are touched.
                    applySessionInfoResponse(response, sessions);
                    ImUtils.log3(1, TAG, "Batch session info success, count=" + batch.size());
                }
            } catch (Exception e) {
                ImUtils.log3(4, TAG, "Batch session info failed, count=" + batch.size() + ", error=" + e.getMessage());
            }
        }
    }

    /**
     * 从 EnvParamsProvider 中读取配置的 API 名称
     */
    private static String getSessionInfoApiName() {
        // Any exception in the lookup chain is logged and turns into a null return, including a
        // value that fails the String cast.
        try {
            if (ConfigManager.getInstance().getEnvParamsProvider() != null
                    && ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis() != null) {
                return (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("query_session_info_api_key");
            }
        } catch (Exception e) {
            ImUtils.log3(4, TAG, "getSessionInfoApiName error: " + e.getMessage());
        }
        return null;
    }

    /**
     * 通过 ConnectionAdapterManager 发起同步请求，构造 MtopRequest 传入 syncRequest
     */
    private static JSONObject requestSessionInfo(String apiName, List<String> roomIds) {
        // Ids go out as one comma-separated string, e.g. [a, b, c] becomes "a,b,c".
        String roomIdsStr = TextUtils.join(",", roomIds);
        MtopRequest mtopRequest = new MtopRequest();
        mtopRequest.setApiName(apiName);
        mtopRequest.setVersion("1.0");
        mtopRequest.setNeedEcode(true);
        mtopRequest.setNeedSession(true);

        // If building the body throws, no request is sent and null is returned.
        try {
            JSONObject data = new JSONObject();
            data.put("accessKey", Env.getMtopAccessKey());
            data.put("accessToken", Env.getMtopAccessToken());
            data.put("roomIds", roomIdsStr);
            mtopRequest.setData(data.toString());
        } catch (Exception e) {
            ImUtils.log3(4, TAG, "Build request body failed: " + e.getMessage());
            return null;
        }

        // SessionInfoResponseConvert returns the response JSONObject unchanged. A null Result, a
        // failed one, or data of any other type yields null.
        Result result = ConnectionAdapterManager.instance().getConnection(1)
                .syncRequest(mtopRequest, null, new SessionInfoResponseConvert(), false);
        if (result != null && result.isSuccess() && result.getData() instanceof JSONObject) {
            return (JSONObject) result.getData();
        }
        return null;
    }

    /**
     * 解析 session info 响应，设置 SessionModel 属性
     */
    private static void applySessionInfoResponse(JSONObject jsonResponse, List<SessionModel> sessions) {
        // Expected shape: result.rooms is an object keyed by entity id, and each value holds
        // success, mode, tags and consultOwnerId.
        JSONObject resultObj = jsonResponse.optJSONObject("result");
        if (resultObj == null) {
            return;
        }
        JSONObject rooms = resultObj.optJSONObject("rooms");
        if (rooms == null) {
            return;
        }

        for (SessionModel model : sessions) {
            String entityId = model.getEntityId();
            if (TextUtils.isEmpty(entityId)) {
                continue;
            }
            JSONObject room = (JSONObject) rooms.optJSONObject(entityId);
            // success is compared as text ignoring case. A room that is missing or not successful
            // leaves that session's previous values untouched.
            if (room == null || !"true".equalsIgnoreCase(room.optString("success"))) {
                continue;
            }

            // An absent or empty mode clears the chat type; otherwise it is stored lower-cased,
            // e.g. "Group" becomes "group".
            String mode = room.optString("mode", null);
            if (!TextUtils.isEmpty(mode)) {
                model.setChatType(mode.toLowerCase());
            } else {
                model.setChatType(null);
            }

            JSONArray tagsArray = room.optJSONArray("tags");
            // Tags are joined with commas and empty entries are dropped, e.g. ["vip", "", "new"]
            // gives "vip,new". No array, or only empty entries, clears the tags.
            if (tagsArray != null && tagsArray.length() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < tagsArray.length(); j++) {
                    String tag = tagsArray.optString(j);
                    if (!TextUtils.isEmpty(tag)) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(tag);
                    }
                }
                String tagsStr = sb.length() > 0 ? sb.toString() : null;
                model.setUserTags(tagsStr);
            } else {
                model.setUserTags(null);
            }

            // Unlike mode and tags, an absent consult owner id keeps the existing value rather
            // than clearing it.
            String consultOwnerId = room.optString("consultOwnerId", null);
            if (!TextUtils.isEmpty(consultOwnerId)) {
                model.setConsultOwnerId(consultOwnerId);
            }
        }
    }
}
