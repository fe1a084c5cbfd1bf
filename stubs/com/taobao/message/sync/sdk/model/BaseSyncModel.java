// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// one piece of sync data as the push channel delivers it: its body, business data and where it
// came from.
package com.taobao.message.sync.sdk.model;

import com.taobao.message.sync.sdk.model.body.BaseSyncMsgBody;

public class BaseSyncModel<B extends BaseSyncMsgBody> {
    private String dataId;
    private String source;
    private int fromType;
    private String fromTaskId;
    private B syncBody;
    private String bizData;

    public String getDataId() { return dataId; }
    public void setDataId(String dataId) { this.dataId = dataId; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public int getFromType() { return fromType; }
    public void setFromType(int fromType) { this.fromType = fromType; }
    public String getFromTaskId() { return fromTaskId; }
    public void setFromTaskId(String fromTaskId) { this.fromTaskId = fromTaskId; }
    public B getSyncBody() { return syncBody; }
    public void setSyncBody(B syncBody) { this.syncBody = syncBody; }
    public String getBizData() { return bizData; }
    public void setBizData(String bizData) { this.bizData = bizData; }
    /** The business data of the pushed message (the push path reads it under this name). */
    public String getBizDataV2() { return bizData; }
}
