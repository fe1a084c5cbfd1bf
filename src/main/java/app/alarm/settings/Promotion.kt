/*
 * Holds a promotion's image URL, landing URL and two text lines, each a nullable string Gson fills
 * by key.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("imageUrl")  val imageUrl: String? = null,
    @SerializedName("landingUrl")  val landingUrl: String? = null,
    @SerializedName("text1")  val text1: String? = null,
    @SerializedName("text2")  val text2: String? = null
)
