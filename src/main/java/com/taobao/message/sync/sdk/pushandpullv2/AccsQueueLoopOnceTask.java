/*
 * Asks the account's AccsQueueHandler for one more prune-and-dispatch pass, then completes. It
 * reports merge support, and mergeTask keeps nothing from the other task, since each pass rereads
 * the queue and the in-memory sync id.
 */
package com.taobao.message.sync.sdk.pushandpullv2;

import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.sdk.worker.task.BaseSyncTask;

public class AccsQueueLoopOnceTask extends BaseSyncTask<AccsQueueLoopOnceTask> {

    private final String TAG = "AccsQueueLoopOnceTask";

    private AccsQueueHandler mHandler;

    public AccsQueueLoopOnceTask(int namespace, int accountType, String accountId) {
        super(namespace, accountType, accountId);
        mHandler = AccsQueueHandler.getInstance(namespace, accountType, accountId);
    }

    @Override
    public boolean isTaskSupportMerge() {
        return true;
    }

    @Override
    public void execute(TaskContext taskContext) {
        mHandler.loopOnce();
        taskContext.onComplete();
    }

    @Override
    public void mergeTask(AccsQueueLoopOnceTask task) {
    }
}
