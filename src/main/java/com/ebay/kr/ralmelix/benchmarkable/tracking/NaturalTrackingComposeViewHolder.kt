package com.ebay.kr.ralmelix.benchmarkable.tracking

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import intent.IntentSender
import item.TrackingItem

/**
 * TrackingComposeViewHolder using the layout of the composable item as the basic unit of measurement.
 */
open class NaturalTrackingComposeViewHolder<Item : TrackingItem<*>>(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
) : TrackingComposeViewHolder<Item>(
    parent = parent,
    viewLifecycleOwner = viewLifecycleOwner,
    intentSender = intentSender,
    outerView = TrackingContainerView(parent.context),
) {
    /**
     * Composable with a view to measure its exposure.
     */
    @Composable
    open fun ContentComposableInLayout(item: Item) {
        // This function must be overridden.
    }

    @Composable
    override fun ItemComposable(item: Item) {
        val view = itemView

        // Save height measured in the measure pass, then request layout of the parent RecyclerView if previous measured height is different than current height.
        val prevHeight =
            remember {
                // Starts at -1 so the first measure always counts as a change, even when the
                // height is 0.
                intArrayOf(-1) // Integer that can store as primitive values
            }

        // Children are measured with unbounded height, so the item takes its natural content
        // height instead of the row's height constraints.
        val measurePolicy = MeasurePolicy { measureables, constraints ->
            val placeables = measureables.map {
                it.measure(
                    constraints.copy(
                        minHeight = 0,
                        maxHeight = Int.MAX_VALUE
                    )
                )
            }
            // With no children the height is 0.
            val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
            if (prevHeight[0] != maxHeight) {
                prevHeight[0] = maxHeight
                // Posted so the parent's relayout runs after the current pass, not during it; it
                // fires only when the height actually changed.
                view.post { (view.parent as? RecyclerView)?.requestLayout() }
            }
            // Every child is placed at the origin, and the width always fills the maximum allowed.
            layout(constraints.maxWidth, maxHeight) {
                placeables.forEach { placeable ->
                    placeable.placeRelative(0, 0)
                }
            }
        }

        Layout(
            content = { ContentComposableInLayout(item) },
            measurePolicy = measurePolicy
        )
    }
}
