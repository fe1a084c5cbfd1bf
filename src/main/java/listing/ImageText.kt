package listing

import com.google.gson.annotations.SerializedName

/**
 * An image with its texts as a general item card shows it: the image's address, the text read out
 * for it ([description]) and the text shown with it ([text], such as the description under the
 * card's title).
 */
data class ImageText(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("text")
    val text: String? = null,
)
