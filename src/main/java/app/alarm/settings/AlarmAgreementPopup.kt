package app.alarm.settings

import com.google.gson.annotations.SerializedName

/**
 * Uses Status twice, as status and statusWhenNeedAgreement. Every field defaults to null, so any
 * field not supplied stays null.
 */
data class AlarmAgreementPopup(
    /**
     * 동의여부
     */
    @SerializedName("agreement")
    val agreement: Agreement? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("statusWhenNeedAgreement")
    val statusWhenNeedAgreement: Status? = null,
    /**
     * 방송별 알림
     */
    @SerializedName("alarmBroadcastAgreement")
    val alarmBroadcastAgreement: AlarmOption? = null,
    /**
     * 알림 수신 Check
     */
    @SerializedName("nightReceiveCheck")
    val nightReceiveCheck: AlarmOption? = null,
    @SerializedName("maskedPhoneNumber")
    val maskedPhoneNumber: String? = null,
    @SerializedName("deviceSettingImageUrl")
    val deviceSettingImageUrl: String? = null,
    @SerializedName("settingAlertMessage")
    val settingAlertMessage: String? = null
)
