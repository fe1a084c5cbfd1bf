package com.ralmelix.elbenix.impl.push.notification

import com.taobao.message.common.inter.service.event.EventListener

/**
 * The ACCS event listeners registered per message account, as Java callers check them after
 * [NotificationRegistrar.register]: the live map of [RalmelixNotificationManager].
 */
object NotificationListenerRegistry {

    /** Listener by account identifier; the same map instance the manager fills and clears. */
    @JvmField
    val listeners: Map<String, EventListener> = RalmelixNotificationManager.listeners
}
