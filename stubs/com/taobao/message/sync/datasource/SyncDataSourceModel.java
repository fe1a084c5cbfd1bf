// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the sync state of
// one data type of an account, as SyncDataSource keeps and stores it (as JSON). A sync id of -1
// means none yet; status 1 means the type was initialised.
package com.taobao.message.sync.datasource;

public class SyncDataSourceModel {
    private String syncDataType;
    private long localSyncId = -1L;
    private long memSyncId = -1L;
    private long errorSyncId = -1L;
    private int status;

    public SyncDataSourceModel() {
    }

    public SyncDataSourceModel(String syncDataType) {
        this.syncDataType = syncDataType;
    }

    public String getSyncDataType() {
        return syncDataType;
    }

    public void setSyncDataType(String syncDataType) {
        this.syncDataType = syncDataType;
    }

    public long getLocalSyncId() {
        return localSyncId;
    }

    public void setLocalSyncId(long localSyncId) {
        this.localSyncId = localSyncId;
    }

    public long getMemSyncId() {
        return memSyncId;
    }

    public void setMemSyncId(long memSyncId) {
        this.memSyncId = memSyncId;
    }

    public long getErrorSyncId() {
        return errorSyncId;
    }

    public void setErrorSyncId(long errorSyncId) {
        this.errorSyncId = errorSyncId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
