package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * The vertical scrollbar the filter popup's scrolling column draws (SwitchingFunction2 calls it in
 * its compiled form, with the composer last, on the modifier before verticalScroll, so it draws over
 * the visible viewport).
 */
object ScrollbarKt {
    private val thumbColor = Color(0x33000000)

    /**
     * [modifier] with a thumb [widthPx] wide along its right edge, sized to the visible share of
     * [state]'s content and placed by its scroll position; nothing is drawn while it cannot scroll.
     */
    @JvmStatic
    fun verticalScrollbar(modifier: Modifier, state: ScrollState, widthPx: Int, composer: Composer?): Modifier =
        modifier.drawWithContent {
            drawContent()
            val maxScroll = state.maxValue
            if (maxScroll > 0 && maxScroll != Int.MAX_VALUE && size.height > 0f) {
                val viewport = size.height
                val thumbHeight = viewport * viewport / (viewport + maxScroll)
                val thumbTop = state.value.toFloat() / maxScroll * (viewport - thumbHeight)
                val width = widthPx.toFloat()
                drawRoundRect(
                    color = thumbColor,
                    topLeft = Offset(size.width - width, thumbTop),
                    size = Size(width, thumbHeight),
                    cornerRadius = CornerRadius(width / 2f, width / 2f),
                )
            }
        }
}
