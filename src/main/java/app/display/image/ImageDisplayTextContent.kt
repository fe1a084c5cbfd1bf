package app.display.image

import Tf.b_2

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Both fields are private and unreadable outside this class.
 */
internal data class ImageDisplayTextContent(
    @b_2("content")
    private val text: List<DisplayText>? = null,

    @b_2("image")
    private val imageDisplayText: ImageDisplayText? = null
)
