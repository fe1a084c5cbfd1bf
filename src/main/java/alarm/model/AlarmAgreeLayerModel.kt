/*
 * Gson model for an alarm agreement layer whose agreement data is nested in
 * AlarmAgreementInfoModel, alongside masked phone number and device-setting texts.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

data class AlarmAgreeLayerModel(
    @field:SerializedName("AlarmAgreementInfo") val alarmAgreementInfo: AlarmAgreementInfoModel? = null,
    @field:SerializedName("MaskedPhoneNumber") val maskedPhoneNumber: String? = null,
    @field:SerializedName("DeviceSettingImageUrl") val deviceSettingImageUrl: String? = null,
    @field:SerializedName("SettingAlertMessage") val settingAlertMessage: String? = null
)
