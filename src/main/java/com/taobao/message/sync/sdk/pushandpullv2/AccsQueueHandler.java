/*
 * Buffers pushed sync command models per account, ordered by "im" sync id, and dispatches only the
 * unbroken run that starts just after the in-memory sync id. insertMsg and loopOnce both read that
 * id, pause the watchdog, prune queued entries at or below it, then call handleQueueDataReady.
 * That step removes the run, saves each id as the in-memory sync id and sends the run as one batch
 * to TaskExecutorFacade. If entries remain behind a gap, the watchdog runs, and its timeout
 * schedules a sync command on a background thread.
 */
package com.taobao.message.sync.sdk.pushandpullv2;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.util.Env;
import com.taobao.message.sync.datasource.SyncDataSource;
import com.taobao.message.sync.executor.BizModel;
import com.taobao.message.sync.executor.TaskExecutorFacade;
import com.taobao.message.sync.sdk.SyncSdkFacade;
import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.SyncContext;
import com.taobao.message.sync.sdk.model.SyncModelUtils;
import com.taobao.message.sync.sdk.model.body.CommandSyncMsgBody;
import com.taobao.message.sync.sdk.worker.task.SyncCommandTask;
import com.taobao.message.sync.util.KeyGenerator;
import com.taobao.message.sync.util.SyncPushConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccsQueueHandler implements IAccsDataCmdHandler, AccsWatchDog.OnWatchDogListener {

    private final String TAG = "AccsDataCmdHandler";

    private AccsWatchDog mAccsWatchDog;
    /**
     * When false, insertMsg still queues and prunes but stops before dispatch, and loopOnce
     * returns at once. open by itself does not drain the queue.
     */
    private boolean mIsOpen = true;
    private int mNamespace;
    private int mAccountType;
    private String mAccountId;



    /**
     * Holds one handler per KeyGenerator key built from namespace, account type and account id,
     * shared by every task for that account.
     */
    private static final Map<String, AccsQueueHandler> INSTANCE_MAP = new HashMap<>();

    private AccsSortedQueue mQueue;

    /**
     * The second lookup inside the lock stops two callers racing on a new key from each creating
     * and storing a handler.
     */
    public static AccsQueueHandler getInstance(int namespace, int accountType, String accountId) {
        String key = KeyGenerator.generate(namespace, accountType, accountId);
        AccsQueueHandler instance = INSTANCE_MAP.get(key);
        if (instance == null) {
            synchronized (AccsQueueHandler.class) {
                instance = INSTANCE_MAP.get(key);
                if (instance == null) {
                    instance = new AccsQueueHandler(namespace, accountType, accountId);
                    INSTANCE_MAP.put(key, instance);
                }
            }
        }
        return instance;
    }

    public AccsQueueHandler(int namespace, int accountType, String accountId) {
        this.mNamespace = namespace;
        this.mAccountType = accountType;
        this.mAccountId = accountId;
        mQueue = new AccsSortedQueue();
        mAccsWatchDog = new AccsWatchDog(SyncPushConfig.getAccsWatchDogThreshold());
        mAccsWatchDog.setOnWatchDogListener(this);
    }

    @Override
    public void close() {
        debugLog("close from outside");
        mIsOpen = false;
        mAccsWatchDog.stopWatch();
    }

    @Override
    public void open() {
        debugLog("open from outside");
        mIsOpen = true;
    }

    public void insertMsg(SyncContext syncContext, CommandSyncModel commandSyncModel) {

        debugLog("insertMsg, model:" + commandSyncModel);
        // While SyncCommandTask.reiniting is set, the model is not queued at all. A sync command is scheduled
        // instead.
        if (SyncCommandTask.reiniting) {
            debugLog("insertMsg rebasing, add task");
            appendSyncCommandTask("insertMsg rebasing");
            return;
        }

        long lastSyncId = SyncDataSource.getInstance().getMemSyncId(mNamespace, mAccountType, mAccountId, "im");

        // Pausing keeps the timeout from firing during the update. handleQueueDataReady then stops
        // the watchdog or restarts it.
        mAccsWatchDog.pauseWatch();

        mQueue.addData(new SyncInfo(syncContext, commandSyncModel));

        //remove <=lastSyncId
        debugLog("insertMsg, remove LessThanOrEquals:" + lastSyncId);
        // Pruning after adding also drops a stale new model: with 10 stored, an incoming 9 or 10
        // is removed here and never dispatched.
        mQueue.removeLessThanOrEquals(lastSyncId);

        if (!mIsOpen) {
            debugLog("insertMsg not open, hold");
            return;
        }
        handleQueueDataReady(lastSyncId);
    }

    @Override
    public boolean isOpen() {
        return mIsOpen;
    }

    /**
     * Repeats the prune-and-dispatch pass without adding a model, against the current in-memory
     * sync id.
     */
    public void loopOnce() {
        debugLog("loopOnce");
        if (!mIsOpen) {
            debugLog("loopOnce not open, return");
            return;
        }
        if (SyncCommandTask.reiniting) {
            debugLog("loopOnce rebasing, return");
            return;
        }

        long lastSyncId = SyncDataSource.getInstance().getMemSyncId(mNamespace, mAccountType, mAccountId, "im");

        mAccsWatchDog.pauseWatch();

        //remove <=lastSyncId
        debugLog("loopOnce, remove LessThanOrEquals:" + lastSyncId);
        mQueue.removeLessThanOrEquals(lastSyncId);

        handleQueueDataReady(lastSyncId);
    }


    /**
     * The sync request runs on a Coordinator background thread, not on the caller's thread.
     */
    private void appendSyncCommandTask(String logPostfix) {
        releaseLog(logPostfix + " append new syncCommand");
        Coordinator.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
                SyncSdkFacade.getInstance().sync(mNamespace, mAccountType, mAccountId, 4);
            }
        });
    }



    private void debugLog(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        ImUtils.log3(2, TAG, msg);
    }

    private void releaseLog(String msg) {
        ImUtils.log3(4, TAG, msg);
    }

    /**
     * Returns false only for a null or empty list. Otherwise it returns true, even when every
     * entry is skipped.
     */
    private boolean handleContinuousSyncDataList(List<SyncInfo> list) {
        if (list == null || list.isEmpty()) return false;

        List<BizModel> bizModels = new ArrayList();
        for (SyncInfo info : list) {
            if (info == null) {
                continue;
            }

            Long lastSyncId = (Long) ((CommandSyncMsgBody) info.getSyncModel().getSyncBody()).getTypeAndIdMap().get("im");
            debugLog("save memory syncid:" + lastSyncId);
            // The in-memory sync id is saved before the body and data are checked, so an entry
            // skipped below still advances it. Because the list is ascending, the last id saved is
            // the run's highest.
            SyncDataSource.getInstance().saveMemSyncId(mNamespace, mAccountType, mAccountId, "im", lastSyncId);

            if (info.getSyncModel().getSyncBody() == null || TextUtils.isEmpty(info.getSyncModel().getBizDataV2())) {
                // Debug builds throw on a model without a body or business data. Other builds log
                // it and skip it.
                if (Env.isDebug()) {
                    throw new RuntimeException("syncModel.body or syncModel.data is null");
                } else {
                    ImUtils.log3(4, TAG, "AccsDataBlockingQueue syncModel.body or syncModel.data is null");
                }
                continue;
            }


            // Each entry becomes a BizModel with its sync id and payload, marked as neither a
            // first sync nor having more. Its sync context carries the same id as text.
            BizModel bizModel = new BizModel(lastSyncId, 1, info.getSyncModel().getBizDataV2());
            bizModel.setFirstSync(false);
            bizModel.setHasMore(false);
            SyncContext context = new SyncContext(info.getSyncModel().getDataId(), "server_sync_push",true);
            context.syncId = String.valueOf(lastSyncId);
            bizModel.setSyncContext(context);
            bizModels.add(bizModel);
            bizModel.setFromTaskId(info.getSyncModel().getFromTaskId());
        }

        if (!bizModels.isEmpty()) {
            String bizId = String.valueOf(UUID.randomUUID());
            ImUtils.log3(1, TAG, "bizModels 往数据MessageAndSessionTask 处理 bizModels size： " + bizModels.size());
            list.get(0).getSyncModel();
            TaskExecutorFacade.getInstance().execute(mNamespace, mAccountType, mAccountId, "im", bizModels, new SyncContext(null, "server_sync_push", true), false, bizId);
        }

        return true;
    }

    private void trackTimeOut() {
        ConfigManager.getInstance().getUtTrackProvider();
    }

    @Override
    public void onTimeOut() {
        // Called by the watchdog when a gap has outlasted its threshold. The queued entries stay
        // where they are, and a sync command is scheduled.
        trackTimeOut();
        appendSyncCommandTask("onTimeOut");
    }

    private void handleQueueDataReady(long lastSyncId) {
        debugLog("handleQueueDataReady mQueue list: " + mQueue.getSyncIds().toString());
        if (mQueue.isEmpty()) {
            mAccsWatchDog.stopWatch();
            return;
        }

        // Example: with lastSyncId 10 and queued ids {11, 12, 14}, the run is [11, 12], and 14
        // waits behind the missing 13.
        List<SyncInfo> continuousList = mQueue.getContinuousSyncDataList(lastSyncId + 1);
        if (!continuousList.isEmpty()) {
            debugLog("continuous is not empty, handle it");
            // The watchdog is reset because progress was made, so any later start gets a full
            // threshold again.
            mAccsWatchDog.stopWatch();
            List<Long> syncIds = SyncModelUtils.getSyncModelSyncIds(continuousList);
            releaseLog("continuous syncIds:" + syncIds.toString());
            mQueue.removeList(syncIds);
            handleContinuousSyncDataList(continuousList);
        } else {
            debugLog("continuous is empty, ignore");
        }

        debugLog("handle queue left, mQueue list: " + mQueue.getSyncIds().toString());

        // Leftover entries mean there is a gap. If no run was taken, the watchdog resumes from
        // paused with only its remaining time, so pushes that don't close the gap don't extend the
        // deadline.
        if (mQueue.isEmpty()) {
            mAccsWatchDog.stopWatch();
        } else {
            mAccsWatchDog.startWatch();
        }
    }

}
