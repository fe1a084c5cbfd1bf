/*
 * Handles one sync command pushed over ACCS. It compares the pushed "im" sync id with the
 * in-memory one, drops pushes that are not newer, and hands newer ones to AccsDataBlockingQueue
 * for the account. Each run opens a tracker session keyed by a random UUID and stores that id on
 * the model as its originating task. When tasks are merged, mergeTask folds the other task's sync
 * id map into this one, keeping the larger id for each key.
 */
package com.taobao.message.sync.sdk.pushandpull;

import im.track.TrackerHolder;
import im.track.ImMonitor;

import event.ActiveEventCache;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.datasource.SyncDataSource;
import com.taobao.message.sync.sdk.model.BaseSyncModel;
import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.body.CommandSyncMsgBody;
import com.taobao.message.sync.sdk.worker.task.BaseSyncTask;

import java.util.Map;
import java.util.UUID;

public class AccsOnDataTask extends BaseSyncTask<AccsOnDataTask> {
    final private String TAG = "AccsOnDataTask";

    private CommandSyncModel mCommandSyncModel;

    public AccsOnDataTask(int namespace, int accountType, String accountId,CommandSyncModel commandSyncModel) {
        super(namespace, accountType, accountId);
        this.mCommandSyncModel = commandSyncModel;
    }

    @Override
    public void execute(final TaskContext taskContext) {
        long localSyncId = SyncDataSource.getInstance().getMemSyncId(namespace, accountType, accountId, "im");
        long curSyncId = getSyncModelSyncId(mCommandSyncModel);
        ImUtils.log3(1, TAG, "Accs 下发的SyncId和local的SyncId进行比较 localSyncId: " + localSyncId + " 下发的syncId：" + curSyncId);
        ActiveEventCache eventCache = ImMonitor.eventCache;
        String eventId =  UUID.randomUUID().toString();
        if (mCommandSyncModel != null){
            // The same UUID names the tracker session and is recorded on the model as its
            // originating task id.
            mCommandSyncModel.setFromTaskId(eventId);
            TrackerHolder.monitor.startSession(eventId, mCommandSyncModel.getBizDataV2(), "accsData");
        }

        // Example: with local 10, a pushed 10 or lower is already covered, so the task completes
        // and the session closes with "error-2". A pushed 11 goes on to the queue.
        if(localSyncId>= curSyncId){
            taskContext.onComplete();
            TrackerHolder.monitor.completeSession(eventId, "error-2", "localSyncId>curSyncId", "1");
            return;
        }
        AccsDataBlockingQueue.getInstance().init(namespace,accountType,accountId);
        AccsDataBlockingQueue.getInstance().put(mCommandSyncModel);



        taskContext.onComplete();
    }

    /**
     * Returns -1 when the model, its body or its type-to-id map is absent, or when the map has no
     * "im" entry, so the caller can compare the result as a plain number.
     */
    private long getSyncModelSyncId(CommandSyncModel commandSyncModel) {
        if (commandSyncModel == null)
            return -1;
        if (commandSyncModel.getSyncBody() == null)
            return -1;
        if (((CommandSyncMsgBody)commandSyncModel.getSyncBody()).getTypeAndIdMap() == null)
            return -1;
        Long value = ((CommandSyncMsgBody)commandSyncModel.getSyncBody()).getTypeAndIdMap().get("im");
        return value == null ? -1 : value;
    }

    @Override
    public void mergeTask(AccsOnDataTask parentTask) {

        BaseSyncModel info1 = parentTask.mCommandSyncModel;
        // Only the parent's map is read. This task's map is updated in place through its own
        // model's body.
        if (info1 != null){
            Map<String, Long> SyncIdMap0 =((CommandSyncMsgBody)mCommandSyncModel.getSyncBody()).getTypeAndIdMap();
            Map<String, Long> SyncIdMap1 = ((CommandSyncMsgBody)info1.getSyncBody()).getTypeAndIdMap();
            if(SyncIdMap0==null || SyncIdMap1 == null)
                return;
            mergeSyncIds(SyncIdMap0, SyncIdMap1);
        }

    }

    /**
     * Example: this map {im:5} and the parent's {im:7, x:3} end as {im:7, x:3}. Keys that are only
     * in this map are kept.
     */
    private void mergeSyncIds(Map<String, Long> syncIdMap0, Map<String, Long> syncIdMap1) {
        for(Map.Entry<String,Long> entry : syncIdMap1.entrySet()){

            Long syncId0 = syncIdMap0.get(entry.getKey());
            if(syncId0 == null){
                syncIdMap0.put(entry.getKey(), entry.getValue());
            }else{
                if(entry.getValue() > syncId0)
                    syncIdMap0.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
