package app.display.image

import Tf.b_2

import com.ebay.kr.mage.ui.common.DisplayText

data class ImageDisplayContent(
    @b_2("content", alternate = ["text"])
    val text: List<DisplayText>? = null,
    @b_2("image")
    val image: ImageComponentData? = null,
    @b_2("backgroundColor", alternate = ["bgColor"])
    val backgroundColor: String? = null,
    @b_2("imageRatio")
    val imageRatio: Float? = null,
    @b_2("borderColor")
    val borderColor: String? = null,
    @b_2("isSingleLine")
    val isSingleLine: Boolean? = false
) {
    /**
     * This is also true when every entry exists but has null or empty text.
     */
    val isTextEmpty: Boolean
        get() = text.isNullOrEmpty() || text.all { it.text.isNullOrEmpty() }

    /**
     * A null image counts as having no URL, so blank means no image URL and no text.
     */
    val isBlank: Boolean
        get() = image?.imageUrl.isNullOrEmpty() && isTextEmpty
}
