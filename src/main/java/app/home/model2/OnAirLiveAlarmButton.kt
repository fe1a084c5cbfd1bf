/*
 * Models a live broadcast's alarm button with the event setting sequence, whether the button
 * shows, whether the user is subscribed, and both tracking payloads.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class OnAirLiveAlarmButton (
    @SerializedName("eventLiveSettingSeq")
    val eventLiveSettingSeq: Long = 0L,

    @SerializedName("isLiveNotificationVisible")
    val isLiveNotificationVisible: Boolean = false,

    @SerializedName("isLiveNotificationSubscribed")
    val isLiveNotificationSubscribed: Boolean = false,

    @SerializedName("uts")
    val trackingData: UTSTrackingDataV2? = null,

    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null
) {
    companion object {
        @JvmStatic
        fun withLiveNotificationSubscribed(item: OnAirLiveAlarmButton, isSubscribed: Boolean): OnAirLiveAlarmButton {
            return OnAirLiveAlarmButton(
                eventLiveSettingSeq = item.eventLiveSettingSeq,
                isLiveNotificationVisible = item.isLiveNotificationVisible,
                isLiveNotificationSubscribed = isSubscribed,
                trackingData = item.trackingData,
                dataTracking = item.dataTracking
            )
        }
    }
}
