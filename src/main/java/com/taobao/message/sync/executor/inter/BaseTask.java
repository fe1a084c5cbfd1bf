/*
 * Abstract unit of sync work run by TaskExecutor's consumer through execute.
 * TaskFactoryPluginManager fills the routing fields (namespace, account, data type) and the
 * bizModels after creation, and TaskExecutor.execute then sets the sync context, broadcast flag
 * and task id before queuing. As a LoginDataProvider it exposes the namespace, account type and
 * user id to the login filters.
 */
package com.taobao.message.sync.executor.inter;

import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.common.filter.LoginDataProvider;
import com.taobao.message.sync.executor.BizModel;
import com.taobao.message.sync.sdk.model.SyncContext;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTask implements LoginDataProvider {
    protected String          taskId;
    protected int             namespace;
    protected int             accountType;
    protected String accountId;
    protected List<BizModel>  bizModels;
    protected String syncDataType;
    protected SyncContext syncContext = null;
    protected boolean             needBroadcast = false;

    public String getAccountId() {
        return accountId;
    }

    @Override
    public int getAccountType() {
        return accountType;
    }

    public List<BizModel> getBizModels() {
        return bizModels;
    }

    /**
     * Returns -1 when there are no models or every sync id is -1 or lower. For ids 3, 12 and 8 it
     * returns 12. TaskExecutor.finishTask treats -1 as nothing to save.
     */
    public long getMaxSyncId() {
        long maxId = -1;
        if (bizModels != null && !bizModels.isEmpty()) {
            for (BizModel bizModel : bizModels) {
                if (bizModel.getSyncId() > maxId) {
                    maxId = bizModel.getSyncId();
                }
            }
        }
        return maxId;

    }

    @Override
    public int getNamespace() {
        return namespace;
    }

    public SyncContext getSyncContext() {
        return syncContext;
    }

    public String getSyncDataType() {
        return syncDataType;
    }

    /**
     * Null when bizModels was never set; otherwise the ids in model order.
     */
    public List<Long> getSyncIds() {
        if (bizModels == null) {
            return null;
        }
        List<Long> syncIds = new ArrayList<>();
        for (BizModel b : bizModels) {
            syncIds.add(b.getSyncId());
        }
        return syncIds;
    }

    public String getTaskId() {
        return taskId;
    }

    @Override
    public String getUserId() {
        // String.valueOf turns a null accountId into the text "null" rather than returning null.
        return String.valueOf(accountId);
    }

    public boolean isNeedBroadcast() {
        return needBroadcast;
    }

    public abstract void execute(TaskContext taskContext);

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * Stores the given list itself, which TaskFactoryPluginManager shares among all tasks created
     * from the same run.
     */
    public void setBizModels(List<BizModel> bizModels) {
        this.bizModels = bizModels;
    }

    public void setNamespace(int namespace) {
        this.namespace = namespace;
    }

    public void setNeedBroadcast(boolean needBroadcast) {
        this.needBroadcast = needBroadcast;
    }

    public void setSyncContext(SyncContext syncContext) {
        this.syncContext = syncContext;
    }

    public void setSyncDataType(String syncDataType) {
        this.syncDataType = syncDataType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
