package app.display.image

import com.google.gson.annotations.SerializedName

import com.ebay.kr.mage.ui.common.DisplayText

data class ImageDisplayContent(
    @SerializedName("content", alternate = ["text"])
    val text: List<DisplayText>? = null,
    @SerializedName("image")
    val image: ImageComponentData? = null,
    @SerializedName("backgroundColor", alternate = ["bgColor"])
    val backgroundColor: String? = null,
    @SerializedName("imageRatio")
    val imageRatio: Float? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("isSingleLine")
    val isSingleLine: Boolean? = false
) {
    /**
     * This is also true when every entry exists but has null or empty text.
     */
    /** The single-line flag, under the name the info label row reads. */
    val singleLine: Boolean?
        get() = isSingleLine

    val isTextEmpty: Boolean
        get() = text.isNullOrEmpty() || text.all { it.text.isNullOrEmpty() }

    /**
     * A null image counts as having no URL, so blank means no image URL and no text.
     */
    val isBlank: Boolean
        get() = image?.imageUrl.isNullOrEmpty() && isTextEmpty

    /** Whether there is nothing to show ([isBlank]), as the result cards' badge rows ask it. */
    fun isEmpty(): Boolean = isBlank

    /**
     * The decompiled Java's default-arguments call (app.view.CaptionViewHolder passes mask 60):
     * [text] and [image] given, the colours, ratio and single-line flag left at their defaults.
     */
    constructor(text: List<DisplayText>?, image: ImageComponentData?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(text, image)
}
