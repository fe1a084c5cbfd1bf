/*
 * Nested scroll connection that moves a sheet offset between minAnchor and maxAnchor around a
 * child list's scrolling. Upward scroll is first spent lowering the offset toward minAnchor before
 * the child scrolls. Downward scroll left over by the child raises the offset toward maxAnchor,
 * but only while the shared DragState shows the child has not scrolled. Flings that start between
 * the anchors settle the offset on one anchor and take the whole velocity.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetNestedScrollConnection(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val minAnchor: Float,
    private val scope: CoroutineScope,
    private val scrollState: DragState,
    private val maxAnchor: Float,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // For example, offset 300, minAnchor 100 and available.y -250 give newTarget 100 and max
        // -200, so the sheet consumes -200 and the child gets the remaining -50.
        if (available.y < 0 && offset.value > minAnchor) {
            val newTarget = (offset.value + available.y).coerceAtLeast(minAnchor)
            val max = newTarget - offset.value
            // onPreScroll cannot suspend, so the snap is launched; the returned amount is computed
            // from the value before the snap runs.
            scope.launch {
                offset.snapTo(offset.value + max)
            }
            return Offset(0f, max)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // At or past an anchor the fling is not handled and the child receives the full velocity.
        if (offset.value <= minAnchor || offset.value >= maxAnchor) {
            return Velocity.Zero
        }
        // A fast fling decides the direction; otherwise snap by the current position.
        val shouldExpand =
            when {
                // Velocity is in pixels per second; flings faster than 200 in either direction
                // pick the anchor by their sign.
                available.y < -200f -> false
                available.y > 200f -> true
                else -> offset.value > maxAnchor * 0.9f
            }
        // With maxAnchor 1000 and a slow fling, the offset goes to maxAnchor only when it is above
        // 900.
        val targetValue =
            if (shouldExpand) {
                maxAnchor
            } else {
                minAnchor
            }
        offset.animateTo(
            targetValue,
            animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy),
        )

        // Reporting all velocity as consumed leaves the child no fling after the sheet settles.
        return available
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Once the child consumes any scroll, dragged stays true here, which blocks the downward
        // sheet move below.
        if (consumed.y != 0f) {
            scrollState.dragged = true
        }
        if (source == NestedScrollSource.UserInput &&
            scrollState.dragged.not() &&
            available.y > 0f &&
            offset.value < maxAnchor
        ) {
            // With offset 800, maxAnchor 1000 and available.y 300, newTarget is 1000 and 200 is
            // consumed.
            val newTarget = (offset.value + available.y).coerceAtMost(maxAnchor)
            val max = newTarget - offset.value
            scope.launch {
                offset.snapTo(offset.value + max)
            }
            return Offset(0f, max)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        // No leftover velocity is taken after the child's fling.
        return Velocity.Zero
    }
}
