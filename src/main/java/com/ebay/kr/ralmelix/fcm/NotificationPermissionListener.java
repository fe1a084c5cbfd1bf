/*
 * Sets FcmRegisterer.appStarted to false whenever the app leaves the foreground. Coming to the
 * foreground changes nothing.
 */
package com.ebay.kr.ralmelix.fcm;

import com.ebay.kr.ralmelix.common.ForegroundListener;

public final class NotificationPermissionListener implements ForegroundListener {
    @Override
    public final void onForegroundChanged(boolean isForeground) {
        if (isForeground) {
            return;
        }
        FcmRegisterer.appStarted = false;
    }
}
