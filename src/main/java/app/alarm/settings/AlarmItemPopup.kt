package app.alarm.settings

import com.google.gson.annotations.SerializedName

/**
 * Uses the same Agreement and Status types as AlarmAgreementPopup, but carries broadcast,
 * receive-time and guide data instead; every field defaults to null.
 */
data class AlarmItemPopup(
    /**
     * 동의여부
     */
    @SerializedName("agreement")
    val agreement: Agreement? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("alarmBroadcast")
    val alarmBroadcast: AlarmBroadcast? = null,
    /**
     * 알림 수신 시간
     */
    @SerializedName("alarmReceiveTime")
    val alarmReceiveTime: AlarmOption? = null,
    @SerializedName("alarmReceive")
    val alarmReceive: AlarmOption? = null,
    @SerializedName("alarmGuide")
    val alarmGuide: AlarmGuide? = null,
    @SerializedName("maskedPhoneNumber")
    val maskedPhoneNumber: String? = null,
    @SerializedName("deviceSettingImageUrl")
    val deviceSettingImageUrl: String? = null,
    @SerializedName("settingAlertMessage")
    val settingAlertMessage: String? = null
)
