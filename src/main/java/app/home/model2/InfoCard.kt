/*
 * Holds an optional text and image for a card, parsed by Gson.
 */
package app.home.model2

import app.display.image.ImageComponentData
import com.google.gson.annotations.SerializedName

data class InfoCard(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("image")
    val image: ImageComponentData? = null,
)
