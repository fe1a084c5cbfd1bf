/*
 * Lists the four outcomes a notification delivery attempt can be given.
 */
package com.ralmelix.elbenix.impl.push.notification

enum class NotificationDelivery {
    POSTED,
    DUPLICATE,
    WRONG_ACCOUNT,
    FAILED,
}
