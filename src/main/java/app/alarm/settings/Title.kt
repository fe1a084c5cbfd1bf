/*
 * Holds a title area's image, landing URL, alt text and two text strings, plus an alarm count left
 * null when the JSON omits it.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("image")  val image: String? = null,
    @SerializedName("landingUrl")  val landingUrl: String? = null,
    @SerializedName("myAlarmCount")  val myAlarmCount: Int? = null,
    @SerializedName("altText")  val altText: String? = null,
    @SerializedName("text1")  val text1: String? = null,
    @SerializedName("text2")  val text2: String? = null
)
