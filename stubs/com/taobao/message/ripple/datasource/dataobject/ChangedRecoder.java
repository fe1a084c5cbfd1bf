// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a record of changed fields of one entry: its code, its row id, the changed values and when.
package com.taobao.message.ripple.datasource.dataobject;

import com.taobao.message.common.code.Code;

import java.util.Map;

public class ChangedRecoder<T> {
    private Code entryCode;
    private Long dbId;
    private Map<String, Object> changedMap;
    private long changedTime;

    public Code getEntryCode() { return entryCode; }
    public void setEntryCode(Code entryCode) { this.entryCode = entryCode; }
    public Long getDbId() { return dbId; }
    public void setDbId(Long dbId) { this.dbId = dbId; }
    public Map<String, Object> getChangedMap() { return changedMap; }
    public void setChangedMap(Map<String, Object> changedMap) { this.changedMap = changedMap; }
    public long getChangedTime() { return changedTime; }
    public void setChangedTime(long changedTime) { this.changedTime = changedTime; }
}
