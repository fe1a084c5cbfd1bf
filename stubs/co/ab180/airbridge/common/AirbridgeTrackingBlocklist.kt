// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// an item whose collection can be blocked or allowed again.
package co.ab180.airbridge.common

sealed class AirbridgeTrackingBlocklist(val value: String) {
    object DEVICE_UUID : AirbridgeTrackingBlocklist("device_uuid")

    object DEVICE_ALIAS_ADVERTISING_ID : AirbridgeTrackingBlocklist("device_alias_advertising_id")

    class Channel(val channelId: String) : AirbridgeTrackingBlocklist("channel:$channelId")

    companion object {
        @JvmStatic
        fun channel(channelId: String): AirbridgeTrackingBlocklist = Channel(channelId)
    }
}
