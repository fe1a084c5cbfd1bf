// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: one entry of a
// delivery log upload: its type ("1" an ACCS data id, "2" a sync id), the ids and an error text.
package com.taobao.message.sync.network.uploadlog;

public class UploadLogData {
    public String type;
    public String dataId;
    public String syncId;
    public String error;
}
