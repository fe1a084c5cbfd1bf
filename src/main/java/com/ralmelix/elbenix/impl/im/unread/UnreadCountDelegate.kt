package com.ralmelix.elbenix.impl.im.unread

import app.event3.EventBus
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import kotlinx.coroutines.CoroutineScope

/**
 * The unread count store of the IM service: holds the signed-in user's total unread count that
 * the conversation list reports when it is shown.
 */
class UnreadCountDelegate(
    val networkService: MtopNetworkService,
    val eventBus: EventBus,
    val scope: CoroutineScope,
) {
    /** The total unread count; 0 until a count is known. */
    @Volatile
    var totalUnreadCount: Int = 0
}
