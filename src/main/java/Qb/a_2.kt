package Qb

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The grid cells' size observer (AppUiUtils): each cell reports its measured height, and the shared
 * state keeps the tallest one in dp so that every cell of the row takes that height. [kind] is the
 * lambda's slot in its merged holder (2: this observer).
 */
class a_2(
    private val density: Density,
    private val kind: Int,
    private val maxHeight: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = with(density) { coordinates.size.height.toDp() }
        if (height > maxHeight.value) {
            maxHeight.value = height
        }
    }
}
