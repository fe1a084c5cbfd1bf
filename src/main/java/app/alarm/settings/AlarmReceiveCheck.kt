/*
 * One titled check with its guide lines, listed in AlarmOption's checks.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class AlarmReceiveCheck (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("guides")
    val guides: List<String>? = null
)
