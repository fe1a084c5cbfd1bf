package app.alarm.settings

import com.google.gson.annotations.SerializedName

/**
 * 알림 타입
 */
data class AlarmOption (
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("title1")
    val title1: String? = null,
    @SerializedName("title2")
    val title2: String? = null,
    @SerializedName("checks")
    val checks: List<AlarmReceiveCheck>? = null
)
