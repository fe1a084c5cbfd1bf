/*
 * Turns incoming sync signals into tasks on the per-account SyncWorker. The string form parses a
 * pushed JSON command, reports its message id to the tracking provider when one is set, marks it
 * passive, runs it through the registered filters and queues the result with a push context. The
 * numeric form builds an active command covering every data type whose init succeeded, throttled
 * to once per second unless forced. The filter list and the throttle timestamp are per-instance
 * state.
 */
package com.taobao.message.sync.sdk.worker;

import reinit.ReInitHandler;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.sync.MessageSyncFacade;
import com.taobao.message.sync.datasource.SyncDataSource;
import com.taobao.message.sync.network.syncdata.SyncDataRequest;
import com.taobao.message.sync.sdk.model.BaseSyncModel;
import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.SyncContext;
import com.taobao.message.sync.sdk.model.SyncModelConverter;
import com.taobao.message.sync.sdk.model.body.BaseSyncMsgBody;
import com.taobao.message.sync.sdk.model.body.CommandSyncMsgBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SyncSdkDataReceiver {
    private static final String TAG = "IM_SyncSdkDataReceiver";
    /**
     * Created lazily on the first added filter; null and empty both mean every model passes
     * unchanged.
     */
    private List<DataReceiverFilter> dataReceiverFilters;
    //重复请求拦截
    private long previousSyncTimestamp = 0;


    /**
     * Chains the filters in insertion order, each receiving the previous one's output; the first
     * null result stops the chain and drops the model.
     */
    private BaseSyncModel filter(BaseSyncModel syncModel) {
        if (dataReceiverFilters == null || dataReceiverFilters.isEmpty()) {
            return syncModel;
        }
        for (DataReceiverFilter filter : dataReceiverFilters) {
            syncModel = filter.filter(syncModel);
            if (syncModel == null) {
                ImUtils.log3(4, TAG, "filter ：" + "syncModel == null");
                return null;
            }
        }
        return syncModel;
    }

    /**
     * Only triggers a reinit when the data source reports at least one invalid sync id for the
     * account; the handler is called with null for its last two arguments and is skipped if none
     * is registered.
     */
    private void reInitSync(int namespace, int accountType, String accountId) {
        Set<String> syncDataTypes = SyncDataSource.getInstance().getInvalidSyncId(
                namespace, accountType, accountId);
        if (syncDataTypes == null || syncDataTypes.isEmpty()) {
            return;
        }

        ImUtils.log3(4, TAG, "reInitSync ：" + "syncDataTypes = " + syncDataTypes.toString());
        ReInitHandler reInitHandler = MessageSyncFacade.getInstance().getReInitHandler();
        if (reInitHandler != null) {
            reInitHandler.reInit(namespace, accountType, accountId, null, null);
        }
    }

    /**
     * Null filters are ignored, so the filter chain never holds a null entry.
     */
    public void addDataReceiverFilter(DataReceiverFilter dataReceiverFilter) {
        if (dataReceiverFilter == null) {
            return;
        }
        if (dataReceiverFilters == null) {
            dataReceiverFilters = new ArrayList<DataReceiverFilter>();
        }
        dataReceiverFilters.add(dataReceiverFilter);
    }

    public void receive(String syncData) {//原始数据在这里就需要是json的字符串
        CommandSyncModel syncModel = SyncModelConverter.convert(syncData, CommandSyncModel.class);
        if (syncModel == null || syncModel.getSyncBody() == null) {
            ImUtils.log3(4, "SyncSdkDataReceiver, syncModel is null || syncModel.getSyncBody is null", ImUtils.concatWithNewline());
            return;
        }
        // Tracking is reported before filtering, so a message the filters later drop has still
        // been recorded as received.
        if (ConfigManager.getInstance().getMessageUTTrackProvider() != null) {
            BaseSyncMsgBody baseSyncMsgBody = syncModel.getSyncBody();
            ImUtils.log3(1, TAG, "msgBody:" + baseSyncMsgBody);
            if (!TextUtils.isEmpty(baseSyncMsgBody.getMessageId())) {
                ConfigManager.getInstance().getMessageUTTrackProvider().onMessageAccsReceive(baseSyncMsgBody.getMessageId(),
                        String.valueOf(baseSyncMsgBody.getSendTime()),
                        baseSyncMsgBody.getDirection(),
                        baseSyncMsgBody.getBuyerUserId(), baseSyncMsgBody.getSellerId(), baseSyncMsgBody.getAccountId());
            }
        }
        // Marked passive before filtering, so every filter sees the push source.
        syncModel.setSource(SyncDataRequest.SOURCE_VALUE_PASSIVE);
        BaseSyncModel filteredModel = filter(syncModel);
        if (filteredModel == null) {
            ImUtils.log3(4, "SyncSdkDataReceiver, syncModel is null || syncModel.getSyncBody is null", ImUtils.concatWithNewline());
            return;
        }
        BaseSyncMsgBody syncBody = filteredModel.getSyncBody();
        ImUtils.log3(1, "filterSyncModel:" + filteredModel, ImUtils.concatWithNewline());
        SyncWorker syncWorker = SyncWorkerFactory.getSyncWorker(syncBody.getNamespace()
                , syncBody.getAccountType(),
                syncBody.getAccountId());
        // The data id comes from the unfiltered model, even if a filter returned a different one.
        SyncContext syncContext = new SyncContext(syncModel.getDataId(), "server_sync_push");
        syncWorker.addTask(filteredModel
                , syncContext
                );
    }

    /**
     * force equal to 1 bypasses the one-second throttle; any other value is subject to it.
     */
    public void receive(int namespace, int accountType, String accountId, int force) {
        Set<String> syncDataTypes = SyncDataSource.getInstance()
                .getInitSuccessSyncDataTypes(namespace, accountType, accountId);
        if (syncDataTypes.isEmpty()) {
            ImUtils.log3(4, "SyncSdkDataReceiver, syncDataTypes isEmpty：", ImUtils.concatWithNewline());
            return;
        }
        long currentTimestamp = SystemClock.elapsedRealtime();
        // Example: the previous sync ran at 5000 ms and this call comes at 5800 ms, so the gap of
        // 800 is at most 1000 and, unless forced, the call returns without updating the timestamp.
        if ((currentTimestamp - previousSyncTimestamp) <= 1000 && force != 1) {
            ImUtils.log3(4, "SyncSdkDataReceiver, two sync request is less than 1 second should return ", ImUtils.concatWithNewline());
            //两次从后台返回过来来回切换等同步请求不应该再次进行同步操作，一秒内只同步一次
            return;
        }
        previousSyncTimestamp = currentTimestamp;
        CommandSyncMsgBody commandSyncMsgBody = new CommandSyncMsgBody();
        // The model carries the active source and the force flag through to the generated task.
        CommandSyncModel commandSyncModel = new CommandSyncModel(1, 1, 1, commandSyncMsgBody, SyncDataRequest.SOURCE_VALUE_ACTIVE, force);
        HashMap<String, Long> syncTypeAndId = new HashMap<>();
        // Every successfully initialised data type is given Long.MAX_VALUE as its id in the
        // command body.
        for (String type : syncDataTypes) {
            syncTypeAndId.put(type, Long.valueOf(Long.MAX_VALUE));
        }
        commandSyncMsgBody.setTypeAndIdMap(syncTypeAndId);
        SyncWorker syncWorker = SyncWorkerFactory.getSyncWorker(namespace, accountType, accountId);
        ImUtils.log3(1, "SyncSdkDataReceiver, syncCommandTask is add in syncWorker", ImUtils.concatWithNewline());
        syncWorker.addTask(commandSyncModel
                , new SyncContext("auto_refresh"));
    }
}
