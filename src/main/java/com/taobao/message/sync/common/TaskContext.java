/*
 * Bridges an asynchronous consume back to the calling thread. onComplete or onError records the
 * status and releases the latch that onStart waits on.
 */
package com.taobao.message.sync.common;

import Ui.AndroidMtopMessageRemoteSource;

import java.util.concurrent.TimeUnit;

public class TaskContext {
    public static final int TASK_STATUS_COMPLETE = 1;
    public static final int TASK_STATUS_ERROR = 2; // 继续同步
    public static final int TASK_INVALID = -1;

    /**
     * Stays TASK_INVALID until a signal arrives, so neither isComplete nor isError is true after a
     * timeout.
     */
    private volatile int taskStatus = TASK_INVALID;

    private AndroidMtopMessageRemoteSource asyncToSyncLock = new AndroidMtopMessageRemoteSource();

    public boolean isComplete() {
        return taskStatus == TASK_STATUS_COMPLETE;
    }

    public boolean isError() {
        return taskStatus == TASK_STATUS_ERROR;
    }

    public void onComplete() {
        taskStatus = TASK_STATUS_COMPLETE;
        asyncToSyncLock.isDone = true;
        asyncToSyncLock.latch.countDown();
    }

    public void onError() {
        taskStatus = TASK_STATUS_ERROR;
        asyncToSyncLock.isDone = true;
        asyncToSyncLock.latch.countDown();
    }

    public void onStart() {
        // Returns at once if a signal already came, for example when consume finished
        // synchronously.
        if (asyncToSyncLock.isDone) {
            return;
        }
        //这里调用这个的住哟地方，都是放到子线程中执行的
        try {
            // Waits at most ten seconds; the return value is ignored, so a timeout leaves the
            // status unchanged.
            asyncToSyncLock.latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }


}
