/*
 * Stand-in for com.taobao.accs.EventReceiver of the ACCS push SDK (Alibaba), which no public
 * registry serves: the SDK's receiver of network and boot broadcasts, which restarts the push
 * channel. There is no push server here, so a broadcast changes nothing.
 */
package com.taobao.accs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
