package app.tracking.core

/**
 * The screens' click tracking client as the search dialog names it: it hands out the shared
 * tracking.TrackingClient's [sender].
 */
class TrackingClient(@JvmField val client: tracking.TrackingClient) {
    val sender: tracking.TrackingClient.Sender
        get() = client.sender
}
