package alarm.model

import serialization.JsonField

/**
 * Same extra keys as AlarmAgreeItemLayerModel, but agreement data comes under AlarmAgreementInfo.
 */
data class AlarmAgreeLayerModel(
    @field:JsonField("AlarmAgreementInfo") val alarmAgreementInfo: AlarmAgreementInfoModel? = null,
    @field:JsonField("MaskedPhoneNumber") val maskedPhoneNumber: String? = null,
    @field:JsonField("DeviceSettingImageUrl") val deviceSettingImageUrl: String? = null,
    @field:JsonField("SettingAlertMessage") val settingAlertMessage: String? = null
)
