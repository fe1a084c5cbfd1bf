/*
 * Builds a sticky header view the first time a header id is requested, then returns that same View
 * for every later position with the same id. getHeaderView asks the adapter for the id. On a miss
 * it creates and binds a holder, then measures and lays out its itemView and stores it. Measuring
 * uses the orientation reported by the provider. invalidate empties the map, so the next request
 * rebuilds and rebinds each header from the adapter.
 */
package com.ebay.kr.homeshopping.corner.tabs.widget.sticky.caching

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.homeshopping.corner.tabs.widget.sticky.StickyHeaderAdapter
import orientation.OrientationProvider

/**
 * Header view cache keyed by header id.
 */
class HeaderViewCache(
    private val adapter: StickyHeaderAdapter<RecyclerView.ViewHolder>,
    private val orientationProvider: OrientationProvider
) : HeaderViewProvider {

    /**
     * Maps header id to a header view that is already measured and laid out. Entries stay until
     * invalidate clears them.
     */
    private val headerViews: LongSparseArray<View> by lazy { LongSparseArray() }

    /**
     * Get header top view and cached, If it has cache, return cached view.
     */
    override fun getHeaderView(recyclerView: RecyclerView, position: Int): View {

        // Positions that share an id share one view. It is bound with whichever of those positions
        // was requested first, and later positions get that binding.
        val key: Long = adapter.getHeaderId(position)

        var headerView: View? = headerViews[key]

        if (headerView == null) {

            val holder: RecyclerView.ViewHolder = adapter.onCreateHeaderViewHolder(recyclerView)

            adapter.onBindHeaderViewHolder(holder, position)

            headerView = holder.itemView

            // The getChildMeasureSpec calls below read layoutParams.width and height, so a view
            // without params gets wrap_content on both axes.
            if (null == headerView.layoutParams) {
                headerView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Vertical lists force the header to the RecyclerView's exact width. Horizontal lists
            // leave the width unconstrained.
            val horizontalSpec: Int = if (orientationProvider.getOrientation(recyclerView) == LinearLayout.VERTICAL) {
                View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.UNSPECIFIED)
            }

            // Height uses the opposite rule, so only the cross axis is ever fixed.
            val verticalSpec: Int = if (orientationProvider.getOrientation(recyclerView) == LinearLayout.VERTICAL) {
                View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED)
            } else {
                View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY)
            }

            // This subtracts the horizontal padding and applies the view's width param. For
            // example, an EXACTLY 1080 spec with 16+16 padding and WRAP_CONTENT gives AT_MOST
            // 1048.
            val childWidth: Int = ViewGroup.getChildMeasureSpec(
                horizontalSpec,
                recyclerView.paddingLeft + recyclerView.paddingRight,
                headerView.layoutParams.width
            )

            val childHeight: Int = ViewGroup.getChildMeasureSpec(
                verticalSpec,
                recyclerView.paddingTop + recyclerView.paddingBottom,
                headerView.layoutParams.height
            )

            headerView.measure(childWidth, childHeight)
            // The view is never added to a parent here, so it is laid out at the origin with its
            // measured size to give it bounds before the cache returns it.
            headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
            headerViews.put(key, headerView)
        }

        return headerView
    }

    /**
     * Remove all header View cache.
     */
    override fun invalidate() = headerViews.clear()
}
