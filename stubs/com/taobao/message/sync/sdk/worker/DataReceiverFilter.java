// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: a filter the sync
// data receiver passes each model through; it returns the model to keep, or null to drop it.
package com.taobao.message.sync.sdk.worker;

import com.taobao.message.sync.sdk.model.BaseSyncModel;

public interface DataReceiverFilter {
    BaseSyncModel filter(BaseSyncModel syncModel);
}
