// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: callbacks around one
// BKWebServiceRequestTask, both on the main thread.
package com.melsalix.sdk.task;

import com.melsalix.sdk.model.BKResponse;

public interface BKWebServiceListener {
    void beforeSendingRequest();
    void afterReceivingResponse(BKResponse response);
}
