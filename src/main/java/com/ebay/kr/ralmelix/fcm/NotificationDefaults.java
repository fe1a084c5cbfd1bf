/*
 * Shared notification defaults: the system default notification sound URI and a fixed two-value
 * vibration pattern.
 */
package com.ebay.kr.ralmelix.fcm;

import android.net.Uri;
import android.provider.Settings;

public abstract class NotificationDefaults {

    public static final Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;

    public static final long[] vibrationPattern = {500L, 500L};
}
