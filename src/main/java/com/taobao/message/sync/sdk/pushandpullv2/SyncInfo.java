/*
 * Pairs a sync context with the command sync model it belongs to; both are set once in the
 * constructor and only read back through the getters.
 */
package com.taobao.message.sync.sdk.pushandpullv2;

import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.SyncContext;

public class SyncInfo {
    private CommandSyncModel syncModel;
    private SyncContext mSyncContext;

    public SyncInfo(SyncContext syncContext, CommandSyncModel syncModel) {
        this.mSyncContext = syncContext;
        this.syncModel = syncModel;
    }

    public SyncContext getSyncContext() {
        return mSyncContext;
    }

    public CommandSyncModel getSyncModel() {
        return syncModel;
    }
}
