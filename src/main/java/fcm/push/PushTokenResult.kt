package fcm.push

import com.google.gson.annotations.SerializedName

/**
 * The push server's answer to a token post; a registered token comes back with non-null data.
 */
data class PushTokenResult(
    @SerializedName("data")
    val data: Any? = null,
)
