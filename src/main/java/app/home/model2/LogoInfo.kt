package app.home.model2

import com.ebay.kr.mage.ui.common.DisplayText
import Tf.b_2

/**
 * Every field is private and defaults to null, so LogoInfo() yields an all-null instance.
 */
internal data class LogoInfo(
    @b_2("type")
    private val type: String? = null,
    @b_2("imageUrl")
    private val imageUrl: String? = null,
    @b_2("imageAltText")
    private val imageAltText: String? = null,
    @b_2("text")
    private val text: List<DisplayText>? = null
) {
}
