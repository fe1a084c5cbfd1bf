/*
 * Gson request body holding one live setting sequence as eventLiveSettingSeq.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class LiveAlarmRequest(
    @SerializedName("eventLiveSettingSeq")
    private val eventLiveSettingSeq: String
)
