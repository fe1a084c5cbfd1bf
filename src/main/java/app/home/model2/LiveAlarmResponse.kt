/*
 * Gson response with the event push and live alarm consents; absent fields stay false.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class LiveAlarmResponse(
    @SerializedName("eventPushAgree")
    var eventPushAgree: Boolean = false,
    @SerializedName("liveAlarmAgree")
    var liveAlarmAgree: Boolean = false
) {
}
