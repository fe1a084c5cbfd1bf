// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the header of pushed sync data: its sync id, data type and how its business data is serialized.
package com.taobao.message.sync.sdk.model.body;

public class DataSyncMsgBody extends BaseSyncMsgBody {
    private Long syncId;
    private String syncDataType;
    private int dataSerializeType;

    public Long getSyncId() { return syncId; }
    public void setSyncId(Long syncId) { this.syncId = syncId; }
    public String getSyncDataType() { return syncDataType; }
    public void setSyncDataType(String syncDataType) { this.syncDataType = syncDataType; }
    public int getDataSerializeType() { return dataSerializeType; }
    public void setDataSerializeType(int dataSerializeType) { this.dataSerializeType = dataSerializeType; }
}
