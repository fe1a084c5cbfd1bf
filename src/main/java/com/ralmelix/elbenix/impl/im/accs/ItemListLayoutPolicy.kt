package com.ralmelix.elbenix.impl.im.accs

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import kotlinx.collections.immutable.ImmutableList

/**
 * The measure policy of ImReadinessChecker.ItemListLayout's SubcomposeLayout, the layout of
 * MeasuredHeightLazyRow (mage.ui.list) with one difference: the row's height is the tallest of
 * [measuredItems] (ItemListLayout passes its items when it is given none), each measured off
 * screen, and the LazyRow shows [items], every child fixed to that height. [testTag] tags the row
 * and each child ("tag-index"). A null [flingBehavior] takes the row's default fling.
 * Items are composable lambdas.
 */
fun itemListLayoutPolicy(
    items: ImmutableList<*>,
    testTag: String?,
    state: LazyListState,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    measuredItems: ImmutableList<*>?,
): SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints ->
    @Suppress("UNCHECKED_CAST")
    val shown = items as List<@Composable () -> Unit>
    @Suppress("UNCHECKED_CAST")
    val measured = (measuredItems ?: items) as List<@Composable () -> Unit>
    val measurableConstraints = constraints.copy(minWidth = 0)
    val maxHeight = measured.foldIndexed(0) { index, height, item ->
        maxOf(height, subcompose(index, item).first().measure(measurableConstraints).height)
    }
    val itemConstraints = measurableConstraints.copy(minHeight = maxHeight, maxHeight = maxHeight)
    val itemHeight = maxHeight.toDp()
    // The string slot id cannot collide with the Int index ids used above.
    val placeables = subcompose("content") {
        LazyRow(
            modifier = Modifier.then(testTag?.let { Modifier.testTag(it) } ?: Modifier),
            state = state,
            contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment ?: Alignment.Top,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
        ) {
            items(count = shown.size, key = null, contentType = { null }) { index ->
                Box(Modifier.height(itemHeight).then(testTag?.let { Modifier.testTag("$it-$index") } ?: Modifier)) {
                    shown[index]()
                }
            }
        }
    }.map { it.measure(itemConstraints) }
    layout(constraints.maxWidth, maxHeight) {
        var x = 0
        placeables.forEach { placeable ->
            placeable.placeRelative(x, 0)
            x += placeable.width
        }
    }
}
