package com.taobao.message.sync.executor;

import com.taobao.message.sync.executor.inter.BaseTaskFactory;
import com.taobao.message.sync.sdk.model.SyncContext;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one entry to the sync task executors. Factories registered here serve every executor; each
 * account's data type gets its own TaskExecutor (and consumer thread), made on its first batch.
 */
public class TaskExecutorFacade {
    private static final TaskExecutorFacade INSTANCE = new TaskExecutorFacade();

    private final TaskFactoryPluginManager taskFactoryPluginManager = new TaskFactoryPluginManager();
    private final Map<String, TaskExecutor> executors = new ConcurrentHashMap<>();

    public static TaskExecutorFacade getInstance() {
        return INSTANCE;
    }

    public void registerTaskFactory(BaseTaskFactory factory) {
        taskFactoryPluginManager.registerTaskFactory(factory);
    }

    /** Turns the models into tasks and queues them on the executor of that account and data type. */
    public void execute(int namespace, int accountType, String accountId, String syncDataType, List<BizModel> bizModels,
                        SyncContext syncContext, boolean needBroadcast, String taskId) {
        String key = namespace + "_" + accountType + "_" + accountId + "_" + syncDataType;
        TaskExecutor executor = executors.computeIfAbsent(key,
            k -> new TaskExecutor(namespace, accountType, accountId, syncDataType, taskFactoryPluginManager));
        executor.execute(bizModels, syncContext, needBroadcast, taskId);
    }
}
