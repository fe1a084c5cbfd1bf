// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// why a sync runs (its trigger), for which pushed data and sync id, and whether the data came by
// direct push.
package com.taobao.message.sync.sdk.model;

public class SyncContext {
    public final String dataId;
    public String syncId;
    public final String triggerType;
    public final boolean directPush;

    public SyncContext(String triggerType) {
        this(null, null, triggerType, false);
    }

    public SyncContext(String dataId, String triggerType) {
        this(dataId, null, triggerType, false);
    }

    public SyncContext(String dataId, String triggerType, boolean directPush) {
        this(dataId, null, triggerType, directPush);
    }

    public SyncContext(String dataId, String syncId, String triggerType, boolean directPush) {
        this.dataId = dataId;
        this.syncId = syncId;
        this.triggerType = triggerType;
        this.directPush = directPush;
    }
}
