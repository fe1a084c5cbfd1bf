/*
 * Forwards one pushed command model and its sync context to the AccsQueueHandler for its
 * namespace, account type and account id, then completes at once. Ordering, gap handling and
 * dispatch all happen inside the handler.
 */
package com.taobao.message.sync.sdk.pushandpullv2;

import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.SyncContext;
import com.taobao.message.sync.sdk.worker.task.BaseSyncTask;

public class AccsDataDirectTask extends BaseSyncTask<AccsDataDirectTask> {

    private final String TAG = "AccsPushDirectTask";

    private CommandSyncModel mCommandSyncModel;

    private SyncContext mSyncContext;

    public AccsDataDirectTask(int namespace
            , int accountType
            , String accountId
            , SyncContext syncContext
            , CommandSyncModel commandSyncModel) {
        super(namespace, accountType, accountId);
        mCommandSyncModel = commandSyncModel;
        mSyncContext = syncContext;
    }

    @Override
    public void execute(TaskContext taskContext) {
        AccsQueueHandler handler = AccsQueueHandler.getInstance(namespace, accountType, accountId);
        handler.insertMsg(mSyncContext, mCommandSyncModel);

        taskContext.onComplete();
    }

    /**
     * Merging keeps nothing from the other task, so this task inserts only its own model.
     */
    @Override
    public void mergeTask(AccsDataDirectTask task) {

    }
}
