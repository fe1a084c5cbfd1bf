/*
 * Records sync-pipeline tracking events through two channels: utLog commits a UT custom event at
 * once, while realTimeLog builds a JSON log record and queues it to a main-looper Handler for
 * batched upload. The Handler owns the REALTIME_LOGS buffer. An add message appends a record and,
 * if no send is pending, schedules one a second later, so records that arrive within that window
 * ship together. The send step copies and clears the buffer, then realtimeTracking posts the batch
 * as one request whose API name comes from remote config. The getCollectResult overloads turn a
 * Bundle or JSON payload into the collect_result string that both channels accept.
 */
package com.taobao.message.sync.track;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IResultListener;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.TimeStamp;
import com.taobao.message.sync.sdk.model.SyncContext;

import java.util.HashMap;
import java.util.Map;

public class IMKeyLinkTrack {

    private static final String TAG = "IMKeyLinkTrack";
    private static final String PAGE_SYNC = "PageSync";
    private static final String EVENT_NAME = "im_client_statis_collection";

    public static final String PHASE_SYNC_RECEIVE = "sync_cmd_receive";  //轻量同步命令接收
    public static final String PHASE_DATA_RECEIVE = "detail_data_receive"; //详细数据接收
    public static final String PHASE_INSERT_DB = "insert_db"; //插入数据库完成

    public static final String COLLECT_RESULT_TYPE_MESSAGE = "msg";
    public static final String COLLECT_RESULT_TYPE_SESSION = "session";

    private static final String KEY_COLLECT_RESULT = "collect_result";
    public static final String KEY_COLLECT_RESULT_TYPE = "type";
    public static final String KEY_COLLECT_RESULT_ID = "id";

    private static final String KEY_TRIGGER_TYPE = "trigger_type"; //触发类型
    private static final String KEY_PHASE = "phase"; //同步阶段
    private static final String KEY_HANDLE_TIME = "handle_time"; //处理时间
    private static final String KEY_ACCS_DATA_ID = "accs_data_id";

    public static final String TRIGGER_TYPE_REFRESH = "auto_refresh";
    public static final String TRIGGER_TYPE_PUSH = "server_sync_push";

    private static final int MSG_ADD_REALTIME_LOG = 2;
    private static final int MSG_SEND_REALTIME_LOG = 1;
    /** 待上报的实时log缓存 */
    private static final JSONArray REALTIME_LOGS = new JSONArray();

    private static final Handler HANDLER = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
            case MSG_ADD_REALTIME_LOG:
                getRealtimeLogs().add(msg.obj);
                Handler handler = getHandler();
                // Only one send is kept pending: records added at 0, 200 and 700 ms all go out in
                // the single send fired near 1000 ms, and a record added at 1100 ms starts a new
                // window.
                if (!handler.hasMessages(MSG_SEND_REALTIME_LOG)) {
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_SEND_REALTIME_LOG), 1000);
                }
                return true;
            case MSG_SEND_REALTIME_LOG:
                // The batch is copied before clearing so the buffer is empty for later adds while
                // the copy is uploaded; if the upload is skipped or fails, the records are not put
                // back.
                JSONArray sendingLogs = new JSONArray();
                JSONArray logs = getRealtimeLogs();
                sendingLogs.addAll(logs);
                logs.clear();
                submitRealtimeLogs(sendingLogs);
                return true;
            default:
                break;
            }
            return false;
        }
    });

    public static Handler getHandler() {
        return HANDLER;
    }

    public static JSONArray getRealtimeLogs() {
        return REALTIME_LOGS;
    }

    public static void submitRealtimeLogs(JSONArray logs) {
        realtimeTracking(logs);
    }

    private static final int eventId = 19999;

    /**
     * Builds one upload record from the sync context: dataId and syncId at the top level, a "type"
     * of "3" for server push triggers and "2" for anything else, and an "ext" object serialized to
     * a string, so receivers get ext as nested JSON text rather than an object. Site, device and
     * app parameters are read from the env provider on every call.
     */
    private static JSONObject createRealtimeLog(SyncContext context, String phase, String handleTime, String collectResult) {
        JSONObject realtimeLog = new JSONObject();
        realtimeLog.put("dataId", context.dataId);
        realtimeLog.put("syncId", context.syncId);

        if (TextUtils.equals(context.triggerType, TRIGGER_TYPE_PUSH)) {
            realtimeLog.put("type", "3");
        } else {
            realtimeLog.put("type", "2");
        }
        JSONObject ext = new JSONObject();
        ext.put(KEY_TRIGGER_TYPE, context.triggerType);
        ext.put(KEY_PHASE, phase);
        ext.put(KEY_HANDLE_TIME, handleTime);

        // Unlike utLog, an empty string is still recorded here; only null is left out.
        if (collectResult != null) {
            ext.put(KEY_COLLECT_RESULT, collectResult);
        }

        ext.put("event_Id", String.valueOf(eventId));
        ext.put("event_name", EVENT_NAME);
        ext.put("site_id", ConfigManager.getInstance().getEnvParamsProvider().getCountry());
        ext.put("device_id", ConfigManager.getInstance().getEnvParamsProvider().getUtdid());
        ext.put("app_key", ConfigManager.getInstance().getEnvParamsProvider().getAppKey());
        realtimeLog.put("ext", ext.toJSONString());

        return realtimeLog;
    }

    /**
     * 从Bundle中提取消息收集结果
     * @param arg Bundle
     * @return collect_result
     */
    public static String getCollectResult(Bundle arg) {
        // Yields "[]" when the Bundle is null, lacks a type, or the type does not qualify, so
        // callers always receive a JSON array string.
        JSONArray collectResultArray = new JSONArray();
        if (arg != null) {
            try {
                if (arg.containsKey(KEY_COLLECT_RESULT_TYPE)) {
                    // String.valueOf accepts whatever type the Bundle holds; a null or non-numeric
                    // value makes parseInt throw, and the catch below turns that into the empty
                    // array.
                    String typeStr = String.valueOf(arg.get(KEY_COLLECT_RESULT_TYPE));
                    int type = Integer.parseInt(typeStr);
                    // Any positive type except 12 produces one entry: type "1" with messageId "m1"
                    // gives [{"type":"msg","id":"m1"}], while zero, negatives and 12 give "[]".
                    if (type > 0 && type != 12) {
                    JSONObject collectResult = new JSONObject();
                    collectResult.put(KEY_COLLECT_RESULT_TYPE, COLLECT_RESULT_TYPE_MESSAGE);
                    collectResult.put(KEY_COLLECT_RESULT_ID, arg.getString("messageId"));
                    collectResultArray.add(collectResult);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return collectResultArray.toJSONString();
    }

    /**
     * accs-data链路灰度命中打点
     */
    public static void logSyncPushGrayHit() {

        ConfigManager.getInstance().getUtTrackProvider().commitCustomUTEvent(PAGE_SYNC, eventId, "accs_receive_detail_data_hit", null, null, null);
    }

    /**
     * Stamps the record with the current timestamp as handle_time, then defers to the
     * four-argument overload.
     */
    public static void realTimeLog(SyncContext context, String phase, String collectResult) {
        realTimeLog(context, phase, String.valueOf(TimeStamp.getCurrentTimeStamp()), collectResult);
    }

    /**
     * mtop 打点log
     */
    private static void realtimeTracking(JSONArray items) {
        // Without a registered API name the batch is dropped with only an error log.
        String apiName = resolveUploadLogApiName();
        if (TextUtils.isEmpty(apiName)) {
            Log.e(TAG, "realtimeTracking skipped: upload_log_service_api_key not registered");
            return;
        }
        JSONObject data = new JSONObject();
        data.put("accessKey", Env.getMtopAccessKey());
        data.put("accessToken", Env.getMtopAccessToken());
        data.put("logList", items.toJSONString());

        Map<String, Object> params = new HashMap<>();
        params.put("apiName", apiName);
        params.put("requestMode", "post");
        params.put("apiVersion", "1.0");
        params.put("needEcode", true);
        params.put("needSession", true);
        params.put("requestData", data.toJSONString());

        // The listener only logs the response: a status other than 200 is logged with its code and
        // nothing is resent.
        ConnectionAdapterManager.instance().getConnection(1).asyncRequest(params, new IResultListener() {

            @Override
            public void onResult(int i, Map<String, Object> map) {
                if (200 == i) {
                    try {
                        JSONObject json = JSON.parseObject((String)map.get("responseData"));
                        Log.e("realtimeTracking-result", "success:" + (json != null ? json.toJSONString() : "null"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("realtimeTracking-result", "failed:" + i);
                }
            }
        });
    }

    /**
     * Reads the upload-log API name from the remote APIs under the
     * "upload_log_service_api_key" key. Any exception degrades to null.
     */
    private static String resolveUploadLogApiName() {
        try {
            Map<String, String> remoteApis = ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis();
            if (remoteApis == null) return null;
            return remoteApis.get("upload_log_service_api_key");
        } catch (Exception e) {
            Log.e(TAG, "resolveUploadLogApiName failed", e);
            return null;
        }
    }

    /**
     * Same as the four-argument utLog, with the current timestamp as handle_time.
     */
    public static void utLog(SyncContext context, String phase, String collectResult) {
        utLog(context, phase, String.valueOf(TimeStamp.getCurrentTimeStamp()), collectResult);
    }

    /**
     * The record is built on the caller's thread; only appending it to the buffer is handed to the
     * main looper.
     */
    public static void realTimeLog(SyncContext context, String phase, String handleTime, String collectResult) {
        Message message = HANDLER.obtainMessage(MSG_ADD_REALTIME_LOG,
                createRealtimeLog(context, phase, handleTime, collectResult));
        message.sendToTarget();
    }

    /**
     * Commits the event synchronously through the UT provider with a flat string map; hasBizData
     * is present only for direct pushes. Because the check below uses isEmpty, a getCollectResult
     * result of "[]" is still recorded.
     */
    public static void utLog(SyncContext context, String phase, String handleTime, String collectResult) {
        HashMap<String, String> trackFields = new HashMap<>();
        trackFields.put(KEY_TRIGGER_TYPE, context.triggerType);
        trackFields.put(KEY_PHASE, phase);
        if (context.directPush) {
            trackFields.put("hasBizData", String.valueOf(true));
        }
        trackFields.put(KEY_HANDLE_TIME, handleTime);
        if (!TextUtils.isEmpty(collectResult)) {
            trackFields.put(KEY_COLLECT_RESULT, collectResult);
        }

        ConfigManager.getInstance().getUtTrackProvider().commitCustomUTEvent(PAGE_SYNC, eventId, EVENT_NAME, null, null, trackFields);
    }

    /**
     * 从JSON数据中提取消息收集结果
     * @param dataJson 数据
     * @return collect_result
     */
    public static String getCollectResult(JSONObject dataJson) {
        // Same rules as the Bundle overload: fastjson's getIntValue reads a null type as 0, which
        // is skipped, and a non-numeric string throws into the catch below, again giving "[]".
        JSONArray collectResultArray = new JSONArray();
        if (dataJson != null && dataJson.containsKey("type")) {
            try {
            int type = dataJson.getIntValue("type");
                if (type > 0 && type != 12) {
                JSONObject collectResult = new JSONObject();
                collectResult.put(KEY_COLLECT_RESULT_TYPE, COLLECT_RESULT_TYPE_MESSAGE);
                collectResult.put(KEY_COLLECT_RESULT_ID, dataJson.getString("messageId"));
                collectResultArray.add(collectResult);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return collectResultArray.toJSONString();
    }

}
