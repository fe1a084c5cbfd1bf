package com.ebay.kr.main.domain.search.search.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Keeps the carousel's rows scrolled together: what row [index] scrolled horizontally (the offset
 * its scroll consumed) is applied to every other row's scroll state in [scrollStates].
 */
class RowScrollSync(
    private val index: Int,
    private val scrollStates: List<ScrollState>,
) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // A drag to the left (negative x) moves the scroll value forward, hence the sign change.
        val delta = -consumed.x
        if (delta != 0f) {
            scrollStates.forEachIndexed { position, state ->
                if (position != index) {
                    state.dispatchRawDelta(delta)
                }
            }
        }
        return Offset.Zero
    }
}
