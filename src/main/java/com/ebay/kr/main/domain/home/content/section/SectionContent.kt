package com.ebay.kr.main.domain.home.content.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** The two slots of [SectionContent]: the items drawn only to be measured, and the shown row. */
private enum class SectionSlot { Measure, Content }

/**
 * A section row whose cards share one height (the coupon module's item rows, CouponSection):
 * [measureContent] draws every item once, only to measure it, and [content] is then drawn with the
 * tallest item's height. A new [items] list measures again.
 */
@Composable
fun SectionContent(
    items: List<*>,
    measureContent: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit,
) {
    key(items) {
        SubcomposeLayout { constraints ->
            // The items are measured at the row's width with no height limit; none is placed.
            val itemConstraints = Constraints(maxWidth = constraints.maxWidth)
            val tallest = subcompose(SectionSlot.Measure, measureContent)
                .maxOfOrNull { it.measure(itemConstraints).height } ?: 0
            val height = tallest.toDp()
            val placeables = subcompose(SectionSlot.Content) { content(height) }
                .map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val layoutHeight = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(width, layoutHeight) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    }
}
