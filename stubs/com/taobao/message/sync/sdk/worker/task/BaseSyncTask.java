// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a unit of sync work for one account, run by the sync worker with a TaskContext; the worker's
// login check reads its account.
package com.taobao.message.sync.sdk.worker.task;

import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.common.filter.LoginDataProvider;

public abstract class BaseSyncTask<T> implements IMergeTask<T>, LoginDataProvider {
    protected final int namespace;
    protected final int accountType;
    protected final String accountId;
    /** Whether this is the first task its worker runs (the account's first sync). */
    protected boolean isFirstSync;

    public BaseSyncTask(int namespace, int accountType, String accountId) {
        this.namespace = namespace;
        this.accountType = accountType;
        this.accountId = accountId;
    }

    public int getNamespace() { return namespace; }

    public int getAccountType() { return accountType; }

    public String getAccountId() { return accountId; }

    /** The account the task syncs, for the worker's login check. */
    public String getUserId() { return accountId; }

    public void setFirstSync(boolean isFirstSync) { this.isFirstSync = isFirstSync; }

    /** Whether a later task of the same kind may be merged into this one while it waits. */
    public boolean isTaskSupportMerge() {
        return false;
    }

    public abstract void execute(TaskContext taskContext);
}
