package layoutstate

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The position callback of ComposeContentLambda variant 3 (a box whose context menu opens over
 * it): each time the box is placed, its layout coordinates are stored in [state], where the menu
 * reads its anchor (kind 1 is the only kind built).
 */
class LayoutStateLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        state.value = coordinates as LayoutCoordinates
        return Unit
    }
}
