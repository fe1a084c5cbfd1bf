/*
 * Turns lists of BizModel into BaseTask objects through the TaskFactoryPluginManager, queues them,
 * and runs them one at a time on a TaskConsumer that pulls from this object's provide() and
 * reports back through finishTask. The constructor starts the consumer at once, so provide can
 * block on the empty queue from then on; close shuts the consumer down. When a task succeeds, its
 * largest sync id is saved to SyncDataSource as the local sync position for the task's namespace,
 * account and data type.
 */
package com.taobao.message.sync.executor;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.util.Env;
import com.taobao.message.sync.common.FinishTaskCallback;
import com.taobao.message.sync.common.SingleTaskConsumer;
import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.common.TaskProvider;
import com.taobao.message.sync.common.filter.CheckLoginStatusTaskFilter;
import com.taobao.message.sync.common.filter.InitTaskFilter;
import com.taobao.message.sync.datasource.SyncDataSource;
import com.taobao.message.sync.executor.inter.BaseTask;
import com.taobao.message.sync.sdk.model.SyncContext;
import com.taobao.message.sync.util.SyncLoadingUtil;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskExecutor implements TaskProvider<BaseTask>, FinishTaskCallback<BaseTask> {

    private static final String TAG = "TaskExecutor";
    private int namespace;
    private int accountType;
    private String accountId;
    /**
     * Unbounded, so put in execute never waits for space, while take in provide blocks until a
     * task arrives.
     */
    private LinkedBlockingQueue<BaseTask> taskBlockingQueue;
    private String syncDataType;
    private TaskFactoryPluginManager taskFactoryPluginManager;

    /**
     * Adapter whose consume runs the task with the TaskContext that SingleTaskConsumer passes in.
     */
    public static class TaskConsumer extends SingleTaskConsumer<BaseTask> {

        public TaskConsumer(TaskProvider<BaseTask> provider) {
            super(provider);
        }

        @Override
        public void consume(BaseTask baseTask, TaskContext taskContext) {
            baseTask.execute(taskContext);
        }
    }

    private TaskConsumer taskConsumer;

    public TaskExecutor(int namespace, int accountType, String accountId, String syncDataType, TaskFactoryPluginManager taskFactoryPluginManager) {
        this.namespace = namespace;
        this.accountType = accountType;
        this.accountId = accountId;
        this.syncDataType = syncDataType;
        this.taskFactoryPluginManager = taskFactoryPluginManager;
        taskBlockingQueue = new LinkedBlockingQueue<BaseTask>();
        taskConsumer = new TaskConsumer(this);
        // The filters and the finish callback are registered before start() so the consumer has
        // them before it can pull its first task.
        taskConsumer.addTaskFilter(new CheckLoginStatusTaskFilter<>());
        taskConsumer.addTaskFilter(new InitTaskFilter(namespace, accountType, accountId, syncDataType));
        taskConsumer.setFinishTaskCallback(this);
        taskConsumer.start();

    }

    public void close() {
        taskConsumer.shutDown();
    }

    public void execute(List<BizModel> bizDatas) {
        // Default path: the context is tagged "auto_refresh", with no broadcast and an empty task
        // id.
        execute(bizDatas, new SyncContext("auto_refresh"), false, "");
    }

    public void execute(List<BizModel> bizDatas, SyncContext syncContext, boolean needBroadcast, String taskId) {
        ImUtils.log3(2, "MessageSync", "TaskExecutor.execute(" + bizDatas + ")");
        if (bizDatas == null || bizDatas.isEmpty()) {
            return;
        }

        // Models that no registered factory supports produce no task, so a non-empty input can
        // still yield null or an empty list, and nothing is queued.
        List<BaseTask> tasks = taskFactoryPluginManager.getTasks(namespace, accountType, accountId, syncDataType, bizDatas);
        ImUtils.log3(2, "MessageSync", "TaskExecutor.tasks = " + tasks);
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        // Every task from one call shares the same SyncContext instance, broadcast flag and task
        // id.
        for (BaseTask task : tasks) {
            try {
                task.setSyncContext(syncContext);
                task.setNeedBroadcast(needBroadcast);
                task.setTaskId(taskId);
                taskBlockingQueue.put(task);
            } catch (InterruptedException e) {
                if (Env.isDebug()) {
                    throw new RuntimeException(e);
                } else {
                    ImUtils.log3(4, TAG, ImUtils.concatWithNewline());
                }
            }
        }
    }

    @Override
    public void finishTask(BaseTask result, boolean isSuccess) {
        // In debug builds any failure throws here, so the logging, the loading-view close and the
        // sync id save below are skipped.
        if (Env.isDebug() && !isSuccess) {
            throw new IllegalStateException("syncId = " + result.getSyncIds() + " execute failed, Please check!!!!");
        }
        ImUtils.log3(2, "MessageSync", "finishTask syncId = " + result.getSyncIds() + ", isSuccess = " + isSuccess);
        // The loading view is closed for broadcast tasks whether they succeeded or failed.
        if (result.isNeedBroadcast()) {
            SyncLoadingUtil.closeMessageFragmentLoadingView();
        }
        if (isSuccess) {
            // For models with sync ids 5, 9 and 7 this is 9, which is saved. It is -1 when the
            // task has no models, and then nothing is saved.
            long maxSyncId = result.getMaxSyncId();
            if (maxSyncId != -1) {
                SyncDataSource.getInstance().saveLocalSyncId(result.getNamespace(), result.getAccountType(), result.getAccountId(), result.getSyncDataType(), maxSyncId);
            } else {
                if (Env.isDebug()) {
                    throw new IllegalStateException("syncId = -1, data = " + result);
                }
            }
        }
    }

    @Override
    public BaseTask provide() {
        try {
            // Blocks the consumer's thread until execute queues a task.
            return taskBlockingQueue.take();
        } catch (InterruptedException e) {
            if (Env.isDebug()) {
                throw new RuntimeException(e);
            } else {
                ImUtils.log3(4, TAG, ImUtils.concatWithNewline());
            }
        }
        // Reached only when take is interrupted outside debug builds, so callers of provide can
        // receive null.
        return null;
    }
}
