/*
 * Runs the sync tasks of one namespace, account type and account on a single consumer. addTask
 * converts each model into a task, flags only the first one as the first sync and hands it to the
 * merging queue; the consumer pulls tasks back through provide, which blocks until one is
 * available, and executes each with its task context. A loading view is shown on creation and
 * closed when a finished task asks for a broadcast.
 */
package com.taobao.message.sync.sdk.worker;

import android.content.Intent;

import com.taobao.message.kit.util.Env;
import com.taobao.message.sync.common.FinishTaskCallback;
import com.taobao.message.sync.common.SingleTaskConsumer;
import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.common.TaskProvider;
import com.taobao.message.sync.common.filter.CheckLoginStatusTaskFilter;
import com.taobao.message.sync.sdk.model.BaseSyncModel;
import com.taobao.message.sync.sdk.model.SyncContext;
import com.taobao.message.sync.sdk.worker.task.BaseSyncTask;
import com.taobao.message.sync.sdk.worker.task.SyncCommandTask;
import com.taobao.message.sync.sdk.worker.task.SyncTaskGenerator;
import com.taobao.message.sync.util.SyncLoadingUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SyncWorker implements TaskProvider<BaseSyncTask> {
    private MergeTaskLinkedBlockingQueue<BaseSyncTask> mergeTaskQueue;
    private TaskConsumer taskConsumer;
    private int namespace;
    private int accountType;
    private String accountId;
    /**
     * Starts true and is switched off by the first addTask, so exactly one task per worker is
     * marked as the first sync.
     */
    private AtomicBoolean isFirstSync = new AtomicBoolean(true);
    private SyncTaskGenerator syncTaskGenerator;

    public SyncWorker(int namespace, int accountType, String accountId) {
        this.namespace = namespace;
        this.accountType = accountType;
        this.accountId = accountId;
        syncTaskGenerator = new SyncTaskGenerator();
        mergeTaskQueue = new MergeTaskLinkedBlockingQueue<>();
        SyncLoadingUtil.showMessageFragmentLoadingView();
        taskConsumer = new TaskConsumer(this);
        taskConsumer.addTaskFilter(new CheckLoginStatusTaskFilter<>());
        taskConsumer.start();
        // The callback is set after start, so a task finishing before this line would not trigger
        // it.
        taskConsumer.setFinishTaskCallback(new FinishTaskCallback<BaseSyncTask>() {
            @Override
            public void finishTask(BaseSyncTask baseSyncTask, boolean success) {
                // A task that is not a SyncCommandTask throws on the cast and lands in the catch,
                // which also closes the loading view.
                try {
                    if (((SyncCommandTask) baseSyncTask).taskNeedBroadCast) {
                        SyncLoadingUtil.closeMessageFragmentLoadingView();
                    }
                } catch (Exception e) {
                    SyncLoadingUtil.closeMessageFragmentLoadingView();
                }
            }
        });
    }


    /**
     * Does nothing until the application context is available; the broadcast stays within the app.
     */
    private void sendMsgloadStatusBroadcast(String action) {
        if (Env.getApplication() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(action);
        LocalBroadcastManager.getInstance(Env.getApplication()).sendBroadcast(intent);
    }


    public void addTask(BaseSyncModel baseSyncModel, SyncContext syncContext) {
        // getAndSet makes the first-sync flag go to exactly one task even when several threads add
        // tasks at once.
        boolean isFirstSyncValue = isFirstSync.getAndSet(false);
        BaseSyncTask syncTask = syncTaskGenerator.generateTask(namespace, accountType,
                accountId, baseSyncModel, syncContext);
        syncTask.setFirstSync(isFirstSyncValue);
        mergeTaskQueue.addTask(syncTask);
    }

    public void close() {
        taskConsumer.shutDown();
    }

    @Override
    public BaseSyncTask provide() {
        return mergeTaskQueue.popTask();
    }

    public static class TaskConsumer extends SingleTaskConsumer<BaseSyncTask> {

        public TaskConsumer(TaskProvider<BaseSyncTask> taskProvider) {
            super(taskProvider);
        }

        @Override
        public void consume(BaseSyncTask baseSyncTask, TaskContext taskContext) {
            baseSyncTask.execute(taskContext);
        }
    }
}
