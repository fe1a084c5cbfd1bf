package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The scrolling popups' vertical scrollbar under the names their compiled Java bodies call it by
 * (the item page's popover bodies in app.compose.content.ComposeContentLambda2 and VipPriceLambda):
 * both draw [ScrollbarKt.verticalScrollbar], the composer last.
 */
object ScrollModifiers {
    /** [ScrollbarKt.verticalScrollbar] on [modifier] for [state], [widthPx] wide. */
    @JvmStatic
    fun withScrollbar(modifier: Modifier, state: ScrollState, widthPx: Int, composer: Composer?): Modifier =
        ScrollbarKt.verticalScrollbar(modifier, state, widthPx, composer)

    /** [ScrollbarKt.verticalScrollbar] on [modifier] for [state], [widthPx] wide. */
    @JvmStatic
    fun scrollEdge(modifier: Modifier, state: ScrollState, widthPx: Int, composer: Composer?): Modifier =
        ScrollbarKt.verticalScrollbar(modifier, state, widthPx, composer)
}
