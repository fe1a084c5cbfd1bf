/*
 * Gson request body naming an item number and an alarm transfer time type.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

data class AlarmAddParam(
    @field:SerializedName("itemNo") val itemNo: String? = null,
    @field:SerializedName("alarmTransferTimeType") val alarmTransferTimeType: String? = null
)
