/*
 * Gson model of alarm agreement flags with camelCase JSON keys; each value stays a nullable raw
 * string.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

data class AlarmAgreementInfoModel(
    @field:SerializedName("broadcastReceiveYn") val broadcastReceiveYn: String? = null,
    @field:SerializedName("nightReceiveYn") val nightReceiveYn: String? = null,
    @field:SerializedName("alarmType") val alarmType: String? = null,
    @field:SerializedName("firstYn") val firstYn: String? = null
)
