/*
 * Flows items left to right into rows that are no wider than the incoming max width, wrapping when
 * the next item would overflow and limiting the output to maxLines rows. Each item is first
 * subcomposed and measured to choose its row. It is then subcomposed again under another slot id
 * when placed. The layout takes the full max width and the summed row heights plus spacing between
 * rows.
 */
package com.ebay.kr.mage.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun <T> MaxLineFlowRow(
    items: ImmutableList<T>,
    maxLines: Int = Int.MAX_VALUE,
    horizontalSpacing: Dp = 4.dp,
    verticalSpacing: Dp = 4.dp,
    modifier: Modifier = Modifier,
    itemContent: @Composable (T) -> Unit,
) {
    val density = LocalDensity.current
    val horizontalSpacingPx = with(density) { horizontalSpacing.roundToPx() }
    val verticalSpacingPx = with(density) { verticalSpacing.roundToPx() }

    SubcomposeLayout(modifier = modifier) { constraints ->
        val measurableConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // Pairs each item with its measured size so the row-breaking loop below can work with
        // widths and heights alone.
        val placeables = items.mapIndexed { index, item ->
            val measurable = subcompose(slotId = "measure_$index") {
                itemContent(item)
            }
            item to measurable[0].measure(measurableConstraints)
        }

        var line = 1
        var currentRowWidth = 0
        var currentRowHeight = 0
        var totalHeight = 0

        val resultRows = mutableListOf<List<T>>()
        var currentRow = mutableListOf<T>()

        for ((item, placeable) in placeables) {
            // currentRowWidth already includes the spacing after each earlier item. With max width
            // 100 and spacing 8, items of width 40 and 50 fit (48 + 50 = 98), but a third item of
            // width 10 does not (106 + 10).
            if (currentRowWidth + placeable.width > constraints.maxWidth) {
                // On the last allowed line, items that do not fit are skipped
                if (line >= maxLines) continue
                resultRows.add(currentRow.toList())
                // Spacing is added only when a row closes, so the last row gets no spacing below
                // it.
                totalHeight += currentRowHeight + verticalSpacingPx
                currentRow = mutableListOf()
                currentRowWidth = 0
                currentRowHeight = 0
                line++
            }

            currentRow.add(item)
            currentRowWidth += placeable.width + horizontalSpacingPx
            currentRowHeight = max(currentRowHeight, placeable.height)
        }

        // With maxLines below 1, line starts above the limit and no row is kept.
        if (currentRow.isNotEmpty() && line <= maxLines) {
            resultRows.add(currentRow)
            totalHeight += currentRowHeight
        }

        layout(width = constraints.maxWidth, height = totalHeight) {
            var yPosition = 0

            resultRows.forEachIndexed { rowIndex, rowItems ->
                var xPosition = 0
                var rowHeight = 0

                rowItems.forEachIndexed { itemIndex, item ->
                    val measurable = subcompose(slotId = "render_${rowIndex}_$itemIndex") {
                        itemContent(item)
                    }
                    val placeable = measurable[0].measure(measurableConstraints)
                    placeable.placeRelative(x = xPosition, y = yPosition)
                    xPosition += placeable.width + horizontalSpacingPx
                    rowHeight = max(rowHeight, placeable.height)
                }

                // The row advance uses the same heights and spacing as totalHeight, so rows fill
                // the reported height exactly.
                yPosition += rowHeight + verticalSpacingPx
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MaxLineFlowRowPreview() {
    val items = listOf(
        "빨강",
        "주황",
        "노랑",
        "초록",
        "파랑",
        "남색",
        "보라",
        "회색",
        "검정",
        "하양",
    ).toImmutableList()
    // Ten short labels with a four-line limit show wrapping and cut-off in the preview.
    MaxLineFlowRow(
        items = items,
        maxLines = 4,
        horizontalSpacing = 8.dp,
        verticalSpacing = 8.dp,
        modifier = Modifier
            .background(color = Color(0xfff0f0f0))
            .padding(16.dp),
        itemContent = { Text(text = it) },
    )
}
