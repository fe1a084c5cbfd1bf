package app.display.image

import Tf.b_2

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Both parts are optional and default to null.
 */
data class ImageDisplayText(
    @b_2("text")
    val text: DisplayText? = null,
    @b_2("image")
    val image: ImageComponentData? = null
)
