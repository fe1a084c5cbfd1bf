/*
 * Contract for an event-tracking engine that is switched by startTracking and stopTracking,
 * queried with isTracking, and released through Closeable.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.common.Event
import co.ab180.airbridge.internal.network.model.EventCategory
import co.ab180.airbridge.internal.network.model.UserRole
import java.io.Closeable

internal interface TrackingEngine : Closeable {

    fun registerPushToken(pushToken: String)

    fun startTracking()
    fun stopTracking()
    fun isTracking(): Boolean

    fun setUserId(userId: String)
    /**
     * Only category and event are required, because trigger defaults to UserRole.USER and message
     * defaults to null.
     */
    fun trackEvent(
        category: EventCategory,
        trigger: UserRole = UserRole.USER,
        event: Event,
        message: Map<String, Any>? = null
    )

    fun getJob(): kotlinx.coroutines.p_2
}
