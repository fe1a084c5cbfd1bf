package app.campaign

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

/**
 * The search bar's image search button: only its tracking; the button always opens the image
 * search screen.
 */
data class ImageSearchButton(
    @SerializedName("dataTracking") val tracking: DataTracking? = null,
)
