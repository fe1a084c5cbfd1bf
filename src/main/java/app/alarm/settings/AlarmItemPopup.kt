package app.alarm.settings

import Tf.b_2

/**
 * Uses the same Agreement and Status2 types as AlarmAgreementPopup, but carries broadcast,
 * receive-time and guide data instead; every field defaults to null.
 */
data class AlarmItemPopup(
    /**
     * 동의여부
     */
    @b_2("agreement")
    val agreement: Agreement? = null,
    @b_2("status")
    val status: Status2? = null,
    @b_2("alarmBroadcast")
    val alarmBroadcast: AlarmBroadcast? = null,
    /**
     * 알림 수신 시간
     */
    @b_2("alarmReceiveTime")
    val alarmReceiveTime: AlarmOption? = null,
    @b_2("alarmReceive")
    val alarmReceive: AlarmOption? = null,
    @b_2("alarmGuide")
    val alarmGuide: AlarmGuide? = null,
    @b_2("maskedPhoneNumber")
    val maskedPhoneNumber: String? = null,
    @b_2("deviceSettingImageUrl")
    val deviceSettingImageUrl: String? = null,
    @b_2("settingAlertMessage")
    val settingAlertMessage: String? = null
)
