package app.home.model2

import com.google.gson.annotations.SerializedName

/**
 * The label drawn over an item card's image, as the home payload sends it: its text, and the value
 * the card bindings show (blank when the payload has none).
 */
data class ColorSource(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null,
) {
    /** The label's text ([text]), under the name the card thumbnails read. */
    val labelText: String? get() = text

    /** The label's text ([text]), as the theme deal card binding calls it. */
    fun text(): String? = text
}
