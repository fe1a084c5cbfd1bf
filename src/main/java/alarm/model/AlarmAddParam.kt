package alarm.model

import serialization.JsonField

/**
 * Both fields are optional strings; a missing value stays null rather than empty.
 */
data class AlarmAddParam(
    @field:JsonField("itemNo") val itemNo: String? = null,
    @field:JsonField("alarmTransferTimeType") val alarmTransferTimeType: String? = null
)
