/*
 * Stand-in for org.android.agoo.control.NotifManager of the Agoo push SDK (Alibaba), which no
 * public registry serves. There is no push server here: reports and tokens are kept in memory,
 * the last of each, instead of being sent.
 */
package org.android.agoo.control;

import android.content.Context;

import org.android.agoo.common.MsgDO;

public class NotifManager {
    private static volatile MsgDO lastReport;
    private static volatile String lastThirdPushToken;

    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    public void reportNotifyMessage(MsgDO msgDO) {
        lastReport = msgDO;
    }

    public void reportThirdPushToken(String token, String type, boolean force) {
        lastThirdPushToken = type + ":" + token;
    }
}
