// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the MTOP request
// for the sync data of an account since the sync ids it already has.
package com.taobao.message.sync.network.syncdata;

import java.util.Map;

import mtopsdk.mtop.domain.MtopRequest;

public class SyncDataRequest extends MtopRequest {
    /** The sync was started by the app (a pull). */
    public static final String SOURCE_VALUE_ACTIVE = "active";
    /** The sync answers a push. */
    public static final String SOURCE_VALUE_PASSIVE = "passive";

    private int namespace;
    private int accountType;
    private Map<String, Long> dataTypeIdMap;
    private String source;
    private String fetchSize;

    public int getNamespace() { return namespace; }
    public void setNamespace(int namespace) { this.namespace = namespace; }
    public int getAccountType() { return accountType; }
    public void setAccountType(int accountType) { this.accountType = accountType; }
    public Map<String, Long> getDataTypeIdMap() { return dataTypeIdMap; }
    public void setDataTypeIdMap(Map<String, Long> dataTypeIdMap) { this.dataTypeIdMap = dataTypeIdMap; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getFetchSize() { return fetchSize; }
    public void setFetchSize(String fetchSize) { this.fetchSize = fetchSize; }
}
