// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: receives the result
// of a GetAdvertisingIdTask (null when no advertising ID could be read).
package com.melsalix.sdk.task;

import com.melsalix.sdk.helpers.BKAdvertisingIdClient;

public interface BKAdvertisingIdListener {
    void onReceivedAdvertisingId(BKAdvertisingIdClient.AdInfo adInfo);
}
