package app.compose.content

import androidx.compose.ui.layout.Placeable

/**
 * The placement block of ComposeContentLambda variant 0: places every measured content at the
 * layout's top start (kind 1 is the only kind built).
 */
class PlaceablesLambda(@JvmField val kind: Int, @JvmField val placeables: List<*>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val placementScope = scope as Placeable.PlacementScope
        with(placementScope) {
            for (placeable in placeables) {
                (placeable as Placeable).place(0, 0)
            }
        }
        return Unit
    }
}
