package com.ebay.kr.main.domain.home.content.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** The two slots of [SectionGrid.HorizontalGrid]: the items drawn only to be measured, and the shown grid. */
private enum class GridSlot { Measure, Content }

/**
 * Section grids whose rows take the height of their tallest card (the item page's carousel grid),
 * as [SectionContent] does for a single row.
 */
object SectionGrid {
    /**
     * A horizontally scrolled grid of [rows] rows: [measureContent] draws every item once, in order,
     * only to measure it; item i sits in row i % rows (a horizontal grid fills each column from the
     * top), and [content] is then drawn with the rows' heights, each the tallest of its items, as
     * Dp. A new [items] list measures again.
     */
    @JvmStatic
    @Composable
    fun HorizontalGrid(
        items: List<*>,
        rows: Int,
        measureContent: @Composable () -> Unit,
        content: @Composable (List<Dp>) -> Unit,
    ) {
        key(items) {
            SubcomposeLayout { constraints ->
                val rowCount = rows.coerceAtLeast(1)
                // The items are measured at the grid's width with no height limit; none is placed.
                val itemConstraints = Constraints(maxWidth = constraints.maxWidth)
                val heights = IntArray(rowCount)
                subcompose(GridSlot.Measure, measureContent).forEachIndexed { index, measurable ->
                    val row = index % rowCount
                    heights[row] = maxOf(heights[row], measurable.measure(itemConstraints).height)
                }
                val rowHeights = heights.map { it.toDp() }
                val placeables = subcompose(GridSlot.Content) { content(rowHeights) }
                    .map { it.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                val layoutHeight = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                layout(width, layoutHeight) {
                    placeables.forEach { it.place(0, 0) }
                }
            }
        }
    }
}
