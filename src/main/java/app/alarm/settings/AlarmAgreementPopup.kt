package app.alarm.settings

import Tf.b_2

/**
 * Uses Status2 twice, as status and statusWhenNeedAgreement. Every field defaults to null, so any
 * field not supplied stays null.
 */
data class AlarmAgreementPopup(
    /**
     * 동의여부
     */
    @b_2("agreement")
    val agreement: Agreement? = null,
    @b_2("status")
    val status: Status2? = null,
    @b_2("statusWhenNeedAgreement")
    val statusWhenNeedAgreement: Status2? = null,
    /**
     * 방송별 알림
     */
    @b_2("alarmBroadcastAgreement")
    val alarmBroadcastAgreement: AlarmOption? = null,
    /**
     * 알림 수신 Check
     */
    @b_2("nightReceiveCheck")
    val nightReceiveCheck: AlarmOption? = null,
    @b_2("maskedPhoneNumber")
    val maskedPhoneNumber: String? = null,
    @b_2("deviceSettingImageUrl")
    val deviceSettingImageUrl: String? = null,
    @b_2("settingAlertMessage")
    val settingAlertMessage: String? = null
)
