/*
 * Holds a header's image URL and landing URL as nullable strings filled by Gson.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class HeaderInfo(
    @SerializedName("imageUrl")  val imageUrl: String? = null,
    @SerializedName("landingUrl")  val landingUrl: String? = null
)
