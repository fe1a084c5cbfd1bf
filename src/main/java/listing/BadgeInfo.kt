package listing

import com.google.gson.annotations.SerializedName

/**
 * The seller badge of a general item card: its text and image; [fallbackImageUrl] is shown in the
 * image's place when the badge has no [imageUrl].
 */
data class BadgeInfo(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("fallbackImageUrl")
    val fallbackImageUrl: String? = null,
)
