package com.ebay.kr.mage.ui.list

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * 각각의 아이템의 Measured Height 중 가장 높은 값을 기준으로 전체 높이를 설정하는 LazyRow
 *
 * @param modifier The modifier to be applied to the LazyRow.
 * @param state The state object to be used to control or observe the list's state.
 * @param contentPadding The padding to apply to the content inside the LazyRow.
 * @param reverseLayout Reverse the direction of scrolling and layout.
 * @param horizontalArrangement The horizontal arrangement of the children.
 * @param verticalAlignment The vertical alignment of the children.
 * @param flingBehavior Fling behavior to use for the list.
 * @param userScrollEnabled Enables or disables scrolling for the content.
 * @param testTag The tag to apply to the LazyRow for testing.
 * @param measurableItems The items to be displayed in the LazyRow.
 */

@Composable
fun MeasuredHeightLazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    testTag: String? = null,
    measurableItems: ImmutableList<@Composable () -> Unit>,
) {
    SubcomposeLayout(modifier = modifier) { constraints ->
        val measurableConstraints = constraints.copy(minWidth = 0)

        // Every item is subcomposed and measured here, even ones the LazyRow never shows, so cost
        // grows with the item count. Only each item's first root layout counts, and an item that
        // emits none makes first() throw. An empty list gives height 0.
        val maxHeight = measurableItems.foldIndexed(0) { index, maxHeight, item ->
            maxOf(maxHeight, subcompose(index, item).first().measure(measurableConstraints).height)
        }

        // Fixes every LazyRow child to the tallest item. For example, items of 40, 72 and 56 px
        // all get exactly 72 px.
        val itemConstraints = measurableConstraints.copy(
            minHeight = maxHeight,
            maxHeight = maxHeight
        )

        // The string slot id cannot collide with the Int index ids used above.
        val placeables = subcompose("content") {
            LazyRow(
                modifier = Modifier.then(
                    testTag?.let { Modifier.testTag(testTag) } ?: Modifier
                ),
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled
            ) {
                // With null keys, items are identified by position only.
                items(
                    count = measurableItems.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    Box(Modifier.testTag("$testTag-$index")){
                        measurableItems[index]()
                    }
                }
            }
        }.map { it.measure(itemConstraints) }

        layout(constraints.maxWidth, maxHeight) {
            var row = 0
            placeables.forEach { placeable ->
                placeable.placeRelative(row, 0)
                // Children are laid side by side, each starting where the previous one ended.
                row += placeable.width
            }
        }
    }
}
