package alarm.model

import com.google.gson.annotations.SerializedName

/**
 * The body of the home shopping keyword alarm requests (SyroTroApi.postAlarmKeyword and
 * deleteAlarmKeyword): the keyword the alarm is set on or removed from.
 */
data class AlarmKeywordParam(
    @SerializedName("keyword")
    val keyword: String = "",
)
