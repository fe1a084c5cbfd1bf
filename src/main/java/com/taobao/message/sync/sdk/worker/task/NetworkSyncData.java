/*
 * Performs one blocking pull of sync data for an account and reports how it went. It resolves the
 * API name from the remote API config, sends a request for the given data type to id map with a
 * fetch size of 100, and times the round trip. On success it records rate and timing stats,
 * uploads the sync ids it got back and returns the data model; every other outcome records a
 * failure and returns null, except a success with failing stats, which still returns the model.
 */
package com.taobao.message.sync.sdk.worker.task;

import android.os.SystemClock;
import android.text.TextUtils;

import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.result.Result;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.sync.MessageSyncFacade;
import com.taobao.message.sync.network.syncdata.NetworkSyncDataModel;
import com.taobao.message.sync.network.syncdata.SyncDataRequest;
import com.taobao.message.sync.network.syncdata.SyncDataResponse;
import com.taobao.message.sync.network.uploadlog.LogServiceUploadLogManager;
import com.taobao.message.sync.sdk.model.DataSyncModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.util.ErrorConstant;

public class NetworkSyncData {
    private String TAG = "NetworkSyncData";
    /**
     * Holds the start time during a call and is then overwritten with the elapsed duration, so it
     * is shared state between calls on one instance.
     */
    private long requestTime = 0;

    private final String ERROR_SYNC = "error_sync";
    private final String ERROR_SYNC_DB = "error_sync_db";
    private final String ERROR_SYNC_MTOP = "error_sync_mtop";

    public NetworkSyncDataModel syncData(int namespace, int accountType,
                                         String accountId, Map<String,Long> DataTypeIdMap, String source) {
        String domain = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("sync_data_api_key");
        requestTime = SystemClock.elapsedRealtime();
        // A missing API name throws in debug builds, making the misconfiguration visible, and
        // returns null otherwise.
        if (TextUtils.isEmpty(domain)) {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("Sync data api not registered");
            }
            return null;
        }
        SyncDataRequest syncDataRequest = new SyncDataRequest();
        syncDataRequest.setApiName(domain);
        syncDataRequest.setNamespace(namespace);
        syncDataRequest.setAccountType(accountType);
        syncDataRequest.setDataTypeIdMap(DataTypeIdMap);
        // A null source defaults to passive.
        syncDataRequest.setSource(source==null? SyncDataRequest.SOURCE_VALUE_PASSIVE:source);
        syncDataRequest.setFetchSize("100");
        Result result = ConnectionAdapterManager.instance().getConnection(1)
                .syncRequest(syncDataRequest, SyncDataResponse.class, null, false);
        // Example: a start at 10000 ms and an end at 10350 ms leave requestTime at 350, which is
        // logged and reported as timeCost.
        requestTime = SystemClock.elapsedRealtime() - requestTime;
        ConfigManager.getInstance().getLogAdapter().log(3, TAG, "sync请求成功 耗时"+requestTime);
        if (result != null && result.isSuccess()) {
            NetworkSyncDataModel syncDataModel = (NetworkSyncDataModel) result.getData();
            if (syncDataModel != null) {
                try {
                    MsgMonitor.commitSuccess("im","sync_request_rate");
                    HashMap<String,String>dimension = new HashMap<>();
                    dimension.put("accountType",String.valueOf(accountType));
                    // The dimension is the map's string form, covering every requested type and
                    // its id.
                    dimension.put("syncDataType",String.valueOf(DataTypeIdMap));
                    HashMap<String,Double>measure = new HashMap<>();
                    measure.put("timeCost",Long.valueOf(requestTime).doubleValue());
                    measure.put("syncCount",(double) syncDataModel.size());
                    MsgMonitor.commitStat("im","sync_request",dimension,measure);
                    if(syncDataModel.getSyncDataValuesMap()!=null){
                        ArrayList<String>list = new ArrayList<>();
                        // Collects the sync id of every returned item across all data types for
                        // the log upload.
                        for (Map.Entry<String,List<DataSyncModel>>entry: syncDataModel.getSyncDataValuesMap().entrySet()){
                            for (DataSyncModel v:entry.getValue()){
                                list.add(String.valueOf(v.getSyncBody().getSyncId()));
                            }
                        }
                        LogServiceUploadLogManager.uploadSync(list,null);
                    }
                    return syncDataModel;
                } catch (Exception e) {
                    ConfigManager.getInstance().getLogAdapter().log(4, TAG, "sync解析失败 " + e.toString());
                    e.printStackTrace();
                    MsgMonitor.commitFail("im","sync_request_rate","-1",e.toString());
                }
                return syncDataModel;
            }
            // A success without data returns the null model, so callers see the same null as for a
            // failed request.
            MsgMonitor.commitFail("im","sync_request_rate","-1","data is null");
            return syncDataModel;
        } else if (result == null) {
            MsgMonitor.commitFail("im","sync_request_rate","-1","mtop error");
            return null;
        }
        ConfigManager.getInstance().getLogAdapter().log(4, TAG, "sync请求失败 RetCode "+result.getErrorCode());
        MsgMonitor.commitFail("im","sync_request_rate",result.getErrorCode(),result.getErrorMsg());
        // Only a network error or a login failure code cancels the pending smart-refresh sync
        // task; any other error code just returns null.
        if (ErrorConstant.isNetworkError(result.getErrorCode()) || "ANDROID_SYS_LOGIN_FAIL".equalsIgnoreCase(result.getErrorCode())) {
            //异常情况下 将智能刷新心跳删除
            MessageSyncFacade.getInstance().getSmartHeartRrefreshHandler().onlyCancelSyncTask();
        }
        return null;
    }
}
