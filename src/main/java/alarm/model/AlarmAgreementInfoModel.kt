package alarm.model

import serialization.JsonField

/**
 * Keys are lowercase, unlike AgreementInfo in AlarmAgreeItemLayerModel; flags stay raw strings.
 */
data class AlarmAgreementInfoModel(
    @field:JsonField("broadcastReceiveYn") val broadcastReceiveYn: String? = null,
    @field:JsonField("nightReceiveYn") val nightReceiveYn: String? = null,
    @field:JsonField("alarmType") val alarmType: String? = null,
    @field:JsonField("firstYn") val firstYn: String? = null
)
