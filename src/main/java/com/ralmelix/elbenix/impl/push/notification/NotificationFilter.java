/*
 * A notification check: accept returns true to let the message through and false to drop it.
 */
package com.ralmelix.elbenix.impl.push.notification;

public interface NotificationFilter {
    boolean accept(MessageNotificationData messageData);
}
