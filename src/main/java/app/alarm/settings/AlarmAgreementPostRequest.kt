package app.alarm.settings

import com.google.gson.annotations.SerializedName

/**
 * 동의여부 POST
 * @param broadcastReceiveYn      방송별 (Y/N)
 */
data class AlarmAgreementPostRequest(
    @SerializedName("broadcastReceiveYn")
    val broadcastReceiveYn: String? = null,

    @SerializedName("nightReceiveYn")
    val nightReceiveYn: String? = null,

    @SerializedName("alarmType")
    val alarmType: String? = null
)
