/*
 * Empty final class with no members, state or behavior.
 */
package com.ralmelix.elbenix.impl.push.notification;

public final class PushNotificationMarker {
}
