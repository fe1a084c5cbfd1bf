// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: what the first
// load of the session list gave: the sync data, whether more sessions follow and where they start.
package com.taobao.message.msgboxtree.repository;

import com.taobao.message.msgboxtree.remote.SyncItem;

import java.util.List;

public class InitSessionResult {
    private List<SyncItem> syncData;
    private boolean hasMore;
    private long nextStartTime;

    public List<SyncItem> getSyncData() {
        return syncData;
    }

    public void setSyncData(List<SyncItem> syncData) {
        this.syncData = syncData;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNextStartTime(long nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public long getNextStartTime() {
        return nextStartTime;
    }
}
