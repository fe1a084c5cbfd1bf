package fcm.push

import com.google.gson.annotations.SerializedName

/**
 * The push server's answer to a dguid request: the device's issued dguid, null when none was issued.
 */
data class DguidResult(
    @SerializedName("dguid")
    val dguid: String? = null,
)
