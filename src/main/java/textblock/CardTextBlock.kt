package textblock

import com.google.gson.annotations.SerializedName

/**
 * One text block of an item card's info list (ItemCardInfoLayout, the super deal badges): its
 * text, the colour it is drawn in (a #RRGGBB string) and whether it is bold.
 */
data class CardTextBlock(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("isBold")
    val isBold: Boolean = false,
) {
    /** The block as the card's accessibility description reads it: its text. */
    fun formatSection(): String = text.orEmpty()
}
