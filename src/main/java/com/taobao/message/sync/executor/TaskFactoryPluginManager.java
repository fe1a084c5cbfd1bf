/*
 * Splits a list of BizModel into consecutive runs claimed by one registered factory and turns each
 * run into tasks. Factories are checked in registration order, and the first whose isSupportType
 * accepts a model claims it. The copy-on-write list lets registerTaskFactory run while getTasks is
 * iterating. Each created task receives the caller's namespace, account and data type, and the
 * whole run of models it came from.
 */
package com.taobao.message.sync.executor;

import com.taobao.message.sync.executor.inter.BaseTask;
import com.taobao.message.sync.executor.inter.BaseTaskFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskFactoryPluginManager {

    private static final String        TAG = "TaskFactoryPluginManager";
    private List<BaseTaskFactory> taskFactories = new CopyOnWriteArrayList<>();

    /**
     * Example: with models A, B, C where factory F1 supports A and B and F2 supports C, this calls
     * F1.createTasks([A, B]) and then F2.createTasks([C]). Models that no factory supports are
     * dropped. Returns null for null or empty input, otherwise a list that may be empty.
     */
    public List<BaseTask> getTasks(int namespace, int accountType, String accountId, String syncDataType, List<BizModel> bizDatas) {
        if (bizDatas == null || bizDatas.isEmpty()) {
            return null;
        }
        // Iterates a snapshot so later changes to the caller's list do not affect the grouping.
        List<BizModel> copyBizList = new ArrayList<>(bizDatas);
        List<BaseTask> result = new ArrayList<BaseTask>();
        BaseTaskFactory baseTaskFactory = null;
        List<BizModel> subbList = new ArrayList<>();
        for (BizModel bizModel : copyBizList) {
            if (baseTaskFactory != null) {
                // The current factory is asked before the registered list, so a model stays in the
                // running group even if an earlier-registered factory would also accept it.
                if (baseTaskFactory.isSupportType(namespace, accountType, accountId, bizModel)) {
                    subbList.add(bizModel);
                    continue;
                } else {
                    List<BaseTask> bTasks = baseTaskFactory.createTasks(subbList);
                    if (bTasks != null && !bTasks.isEmpty()) {
                        //fill params info
                        for (BaseTask baseTask : bTasks) {
                            baseTask.setNamespace(namespace);
                            baseTask.setAccountType(accountType);
                            baseTask.setAccountId(accountId);
                            baseTask.setSyncDataType(syncDataType);
                            // All tasks from one run share this same list instance, which is why a
                            // fresh list is created below rather than clearing this one.
                            baseTask.setBizModels(subbList);
                        }
                        result.addAll(bTasks);
                    }
                    subbList = new ArrayList<>();
                    baseTaskFactory = null;
                }
            }

            // Reached for the first model, after a run has just been flushed, or while no factory
            // is current. A model no factory supports leaves baseTaskFactory null and is skipped.
            for (BaseTaskFactory factory : taskFactories) {
                if (factory.isSupportType(namespace, accountType, accountId, bizModel)) {
                    baseTaskFactory = factory;
                    break;
                }
            }
            if (baseTaskFactory != null) {
                subbList.add(bizModel);
            }
        }

        // Flushes the last run, which the loop never closes by itself.
        if (baseTaskFactory != null && !subbList.isEmpty()) {
            List<BaseTask> bTasks = baseTaskFactory.createTasks(subbList);
            if (bTasks != null && !bTasks.isEmpty()) {
                for (BaseTask baseTask : bTasks) {
                    baseTask.setNamespace(namespace);
                    baseTask.setAccountType(accountType);
                    baseTask.setAccountId(accountId);
                    baseTask.setSyncDataType(syncDataType);
                    baseTask.setBizModels(subbList);
                }
                result.addAll(bTasks);
            }
        }
        return result;
    }

    /**
     * Null is ignored. Duplicates are allowed, and later registrations only get models that
     * earlier ones reject.
     */
    public void registerTaskFactory(BaseTaskFactory taskFactory) {
        if (taskFactory == null) {
            return;
        }
        this.taskFactories.add(taskFactory);
    }
}
