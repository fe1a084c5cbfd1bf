package com.taobao.message.sync.common.filter;

import com.taobao.message.sync.common.TaskFilter;
import com.taobao.message.sync.datasource.SyncDataSource;

/**
 * Drops (true) every task of a task executor while its sync data type has not initialised for
 * the executor's account: the check SyncSdkFacade makes before it hands on sync ids
 * (SyncDataSource.isInitSuccess over namespace, account type, account id and data type).
 */
public class InitTaskFilter<E> implements TaskFilter<E> {
    private final int namespace;
    private final int accountType;
    private final String accountId;
    private final String syncDataType;

    public InitTaskFilter(int namespace, int accountType, String accountId, String syncDataType) {
        this.namespace = namespace;
        this.accountType = accountType;
        this.accountId = accountId;
        this.syncDataType = syncDataType;
    }

    @Override
    public boolean filter(E task) {
        return !SyncDataSource.getInstance().isInitSuccess(namespace, accountType, accountId, syncDataType);
    }
}
