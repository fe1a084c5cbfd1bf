// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the answer of a
// sync data request: the account, the newest sync id, and per data type the items, their status
// and whether the local data must be rebuilt.
package com.taobao.message.sync.network.syncdata;

import com.taobao.message.sync.sdk.model.DataSyncModel;

import java.util.List;
import java.util.Map;

public class NetworkSyncDataModel {
    private int namespace;
    private int accountType;
    private String accountId;
    private long lastSyncId;
    private Map<String, List<DataSyncModel>> syncDataValuesMap;
    private Map<String, Long> syncDataStatusMap;
    private Map<String, Integer> syncRebaseStatusMap;

    public int getNamespace() { return namespace; }
    public void setNamespace(int namespace) { this.namespace = namespace; }
    public int getAccountType() { return accountType; }
    public void setAccountType(int accountType) { this.accountType = accountType; }
    public String getAccountId() { return accountId; }
    public void setAccountId(String accountId) { this.accountId = accountId; }
    public long getLastSyncId() { return lastSyncId; }
    public void setLastSyncId(long lastSyncId) { this.lastSyncId = lastSyncId; }
    public Map<String, List<DataSyncModel>> getSyncDataValuesMap() { return syncDataValuesMap; }
    public void setSyncDataValuesMap(Map<String, List<DataSyncModel>> map) { this.syncDataValuesMap = map; }
    public Map<String, Long> getSyncDataStatusMap() { return syncDataStatusMap; }
    public void setSyncDataStatusMap(Map<String, Long> map) { this.syncDataStatusMap = map; }
    public Map<String, Integer> getSyncRebaseStatusMap() { return syncRebaseStatusMap; }
    public void setSyncRebaseStatusMap(Map<String, Integer> map) { this.syncRebaseStatusMap = map; }

    /** The number of items across all data types. */
    public int size() {
        int count = 0;
        if (syncDataValuesMap != null) {
            for (List<DataSyncModel> items : syncDataValuesMap.values()) {
                if (items != null) {
                    count += items.size();
                }
            }
        }
        return count;
    }
}
