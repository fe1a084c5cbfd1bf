package app.tracking.provider

import app.tracking.core.TrackingClient

/**
 * Where the search dialog reaches the click tracking client: one shared provider whose [client]
 * wraps tracking.TrackingClient's instance (made on first use).
 */
class TrackingProvider private constructor() {
    @JvmField
    val client: TrackingClient = TrackingClient(tracking.TrackingClient.instance)

    companion object {
        private val shared: TrackingProvider by lazy { TrackingProvider() }

        @JvmStatic
        fun getInstance(): TrackingProvider = shared
    }
}
