/*
 * Builds UploadLogData records for one ACCS data id (type "1") or for a list of sync ids (type
 * "2"), serializes them to JSON with fastjson and writes them to the debug log. No network call is
 * made here.
 */
package com.taobao.message.sync.network.uploadlog;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;

import java.util.ArrayList;
import java.util.List;

public class LogServiceUploadLogManager {

    public static void uploadAccs(String dataId) {
        if (TextUtils.isEmpty(dataId)) {
            return;
        }
        List<UploadLogData> logs = new ArrayList<>();
        UploadLogData logData = new UploadLogData();
        logData.dataId = dataId;
        logData.type = "1";
        logs.add(logData);
        ImUtils.debugLog("TYPE_ACCS", " syncIds:", JSON.toJSONString(logs));
    }

    /**
     * Creates one record per sync id, each carrying the same error. A null or empty error leaves
     * the error field unset.
     */
    public static void uploadSync(List<String> syncIds, String error) {
        if (syncIds == null || syncIds.isEmpty()) {
            return;
        }

        List<UploadLogData> logs = new ArrayList<>();
        for (String syncId : syncIds) {
            UploadLogData logData = new UploadLogData();
            logData.syncId = syncId;
            if (!TextUtils.isEmpty(error)) {
                logData.error = error;
            }
            logData.type = "2";
            logs.add(logData);
        }
        ImUtils.debugLog("TYPE_SYNC", " syncIds:", JSON.toJSONString(logs));
    }
}
