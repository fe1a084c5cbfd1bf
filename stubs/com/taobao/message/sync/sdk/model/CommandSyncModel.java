// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a sync command: which sync ids of which data types to fetch.
package com.taobao.message.sync.sdk.model;

import com.taobao.message.sync.sdk.model.body.CommandSyncMsgBody;

public class CommandSyncModel extends BaseSyncModel<CommandSyncMsgBody> {
    private int version;
    private int type;
    private boolean force;

    public CommandSyncModel() {
    }

    public CommandSyncModel(int version, int type, int fromType, CommandSyncMsgBody body, String source, int force) {
        this.version = version;
        this.type = type;
        // 1 forces the sync past the one-second throttle.
        this.force = force == 1;
        setFromType(fromType);
        setSyncBody(body);
        setSource(source);
    }

    public int getVersion() { return version; }
    public int getType() { return type; }
    public boolean isForce() { return force; }
}
