/*
 * A six-span vertical grid layout manager that keeps a sticky header drawn over the list. Each
 * layout pass rebuilds the sticky positions from the item list returned by the constructor lambda
 * and hands them to the StickyHeaderDecoration built in onAttachedToWindow. After that, every
 * scroll that moves asks the decoration to update its header from the first visible position and
 * the on-screen sticky children. Before attach, stickyHelper is null and the null-safe calls do
 * nothing.
 */
package com.ebay.kr.sticky

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.ralmelix.feature.tracking.TrackingGridLayoutManager
import com.ebay.kr.vip.presentation.detail.data.TabModuleDiffCallback
import app.stickyheader.ElevationTask
import app.stickyheader.StickyHeaderDecoration
import attach.AttachImageAdapter

class StickyLayoutManager(context: Context, endlessSession: () -> List<*>) :
    TrackingGridLayoutManager(context, 6, RecyclerView.VERTICAL, false) {
    private var stickyHelper: StickyHeaderDecoration? = null
    private var recyclerHelper: AttachImageAdapter<RecyclerView.ViewHolder>? = null
    /**
     * Adapter indices of the sticky items. The list is cleared and refilled on every layout pass,
     * and the decoration receives this same list object as its headerPositions.
     */
    private val stickyPositions: ArrayList<Number> = arrayListOf()
    /**
     * This is fixed at -1, so onAttachedToWindow always sets both header margins to -1.
     */
    private val initialStickyPosition: Int = -1
    private val requireFrameParent: Boolean = true
    private lateinit var headerHandler: () -> List<*>

    init {
        // Calls the lambda anew on each invoke, so each layout pass reads the list as it is at
        // that moment.
        headerHandler = { endlessSession() }
    }

    override fun removeAndRecycleAllViews(recycler: RecyclerView.Recycler) {
        super.removeAndRecycleAllViews(recycler)
        stickyHelper?.removeHeader()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrollOffset = super.scrollVerticallyBy(dy, recycler, state)
        // A scroll that consumed nothing, as at either end of the list, skips the header update.
        // The last argument is true only while item 0 is fully visible.
        if (Math.abs(scrollOffset) > 0) {
            stickyHelper?.updateHeader(findFirstVisibleItemPosition(), getVisibleStickyViews(), recyclerHelper, findFirstCompletelyVisibleItemPosition() == 0)
        }
        return scrollOffset
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrollOffset = super.scrollHorizontallyBy(dx, recycler, state)
        if (Math.abs(scrollOffset) > 0) {
            stickyHelper?.updateHeader(findFirstVisibleItemPosition(), getVisibleStickyViews(), recyclerHelper, findFirstCompletelyVisibleItemPosition() == 0)
        }
        return scrollOffset
    }

    private fun getVisibleStickyViews(): LinkedHashMap<Number, View> = LinkedHashMap<Number, View>().apply {
        for (index in 0 until childCount) {
            // Slots that return no child are skipped.
            val (view, layoutParams) = getChildAt(index)?.let { it to it.layoutParams as RecyclerView.LayoutParams } ?: continue
            val adapterPosition = layoutParams.viewLayoutPosition
            // The map keeps only children at sticky positions, in child order. With
            // stickyPositions [3, 10] and children at 2..6, the result is {3 to view}.
            if (adapterPosition in stickyPositions) put(adapterPosition, view)
        }
    }

    /**
     * Refreshes the sticky header.
     * Normally happens automatically.
     */
    fun updateStickyHeader() {
        stickyHelper?.apply {
            orientation = this@StickyLayoutManager.orientation
            // The current header position is cleared and headerPending is set before updateHeader
            // runs.
            currentHeaderPos = -1
            headerPending = true
            headerView?.post(ElevationTask(this, -1))
            updateHeader(findFirstVisibleItemPosition(), getVisibleStickyViews(), recyclerHelper, findFirstCompletelyVisibleItemPosition() == 0)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        with(view) {
            // Throws when the parent is neither a FrameLayout nor a CoordinatorLayout, and also
            // when the parent is not a View.
            if (requireFrameParent &&
                (parent as? View)?.let { view -> view is FrameLayout || view is CoordinatorLayout } != true
            ) throw IllegalArgumentException("RecyclerView parent must be either a FrameLayout or CoordinatorLayout")
            recyclerHelper = AttachImageAdapter(view)

            val decoration = StickyHeaderDecoration(this)
            with(initialStickyPosition) {
                if (this != -1) {
                    decoration.headerMarginDp = this
                } else {
                    decoration.headerMarginPx = -1f
                    decoration.headerMarginDp = -1
                }
            }
            // Positions found by an earlier layout pass are handed to the new decoration at once.
            if (stickyPositions.isNotEmpty()) {
                decoration.headerPositions = stickyPositions
                updateStickyHeader()
            }
            stickyHelper = decoration
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView) {
        // Only the scroll listener is removed from the view tree; stickyHelper stays set.
        stickyHelper?.let { it.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(it.scrollListener) }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        stickyPositions.apply {
            clear()
            // Runs after super, so it matches the items just laid out. For items [A, Tab, B, Tab],
            // where Tab is a TabModuleDiffCallback, the positions are [1, 3].
            headerHandler.invoke()
                .forEachIndexed { index, entity -> if (entity is TabModuleDiffCallback) add(index) }
            stickyHelper?.let { helper ->
                helper.headerPositions = stickyPositions
                updateStickyHeader()
            }
        }
    }
}
