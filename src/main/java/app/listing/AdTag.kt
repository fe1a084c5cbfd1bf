package app.listing

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys leave them null.
 */
data class AdTag(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tooltip")
    val tooltip: String? = null,
    @SerializedName("image")
    val image: Image? = null
)
{
    // The names the item-card bindings read (part app-ui; app-home-search file, small add).

    /** The tag's label ([name]); the cards compare it with the ad label. */
    fun getText(): String? = name

    /** The tag's kind, which the cards read from its label ([name]). */
    fun getType(): String? = name

    /** The tag's label ([name]), as ItemCardGeneralBinding8 reads it. */
    fun getLabel(): String? = name
}
