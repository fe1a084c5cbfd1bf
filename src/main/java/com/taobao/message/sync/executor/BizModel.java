/*
 * Holds one unit of synced business data: a sync id, a serialization type code and the data
 * string, plus flags, the originating task id and a sync context attached later through setters.
 * The constructor fills only the three core fields, so isFirstSync and hasMore start false and
 * fromTaskId and syncContext stay null until set.
 */
package com.taobao.message.sync.executor;

import com.taobao.message.sync.sdk.model.SyncContext;

public class BizModel {

    /**
     * BaseTask.getMaxSyncId takes the largest of these across a task's models, and
     * TaskExecutor.finishTask stores that value as the local sync position.
     */
    private long    syncId;
    private int     bizSerializeType;
    private String  bizData;
    private boolean isFirstSync = false;
    private boolean hasMore = false;
    private String          fromTaskId;
    private SyncContext syncContext;

    public BizModel(long syncId, int bizSerializeType, String bizData) {
        this.syncId = syncId;
        this.bizSerializeType = bizSerializeType;
        this.bizData = bizData;
    }

    public String getBizData() {
        return bizData;
    }

    public int getBizSerializeType() {
        return bizSerializeType;
    }

    public String getFromTaskId() {
        return fromTaskId;
    }

    public SyncContext getSyncContext() {
        return syncContext;
    }

    public long getSyncId() {
        return syncId;
    }

    public boolean isFirstSync() {
        return isFirstSync;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }

    public void setBizSerializeType(int bizSerializeType) {
        this.bizSerializeType = bizSerializeType;
    }

    public void setFirstSync(boolean firstSync) {
        isFirstSync = firstSync;
    }

    public void setFromTaskId(String fromTaskId) {
        this.fromTaskId = fromTaskId;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setSyncContext(SyncContext syncContext) {
        this.syncContext = syncContext;
    }

    public void setSyncId(long syncId) {
        this.syncId = syncId;
    }

    @Override
    public String toString() {
        // Leaves out isFirstSync, hasMore and syncContext, so two models that differ only in those
        // fields print the same.
        return "BizModel{" +
            "syncId=" + syncId +
            ", bizSerializeType=" + bizSerializeType +
            ", bizData='" + bizData + '\'' +
            ", fromTaskId" + fromTaskId +
            '}';
    }
}
