// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// pushed sync data of one data type.
package com.taobao.message.sync.sdk.model;

import com.taobao.message.sync.sdk.model.body.DataSyncMsgBody;

public class DataSyncModel extends BaseSyncModel<DataSyncMsgBody> {
}
