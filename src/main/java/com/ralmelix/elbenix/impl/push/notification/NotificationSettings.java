/*
 * Shared static state: a volatile suppression flag read by OverlayNotificationHelper, and a fixed
 * set of priority codes, 100 and 200.
 */
package com.ralmelix.elbenix.impl.push.notification;

import java.util.Set;

public final class NotificationSettings {
    public static volatile boolean notificationsSuppressed = false;
    public static final NotificationSettings INSTANCE = new NotificationSettings();

    public static final Set<Integer> priorityCodes = kotlin.collections.ArraysKt.toSet(new Integer[]{100, 200});
}
