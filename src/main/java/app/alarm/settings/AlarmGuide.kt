/*
 * Guide text for AlarmItemPopup: a subtitle, two title lines and a list of guide strings, all
 * nullable.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class AlarmGuide(
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("title1")
    val title1: String? = null,
    @SerializedName("title2")
    val title2: String? = null,
    @SerializedName("guides")
    val guides: List<String>? = null
)
