package callbacks

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView

/**
 * A no-argument callback over three captured values; [kind] selects the body. Kind 6 runs once a
 * coupon line's icon has loaded: the [ImageDisplayTextView] ([first]) shows the coupon texts
 * ([second]) beside it.
 */
class TripleCaptureLambda(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            6 -> (first as ImageDisplayTextView).setDisplayTexts(second as List<DisplayText>)
            else -> {}
        }
        return Unit
    }
}
