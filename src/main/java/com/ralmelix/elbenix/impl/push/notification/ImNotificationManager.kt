package com.ralmelix.elbenix.impl.push.notification

/**
 * The IM suite's push notification manager, as the message SDK's host callbacks (ImSdkCallAdapter)
 * reach it: a single instance. No push token belongs to the IM SDK, so it answers no token check.
 */
object ImNotificationManager
