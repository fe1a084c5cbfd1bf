package com.ebay.kr.main.domain.search.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The search result's grid (six spans, the rows' span sizes set through [spanSizeLookup]) whose
 * header rows stick to the top while their section scrolls under them. An adapter names its header
 * rows by implementing [StickyHeaders]; the current header is drawn from a view of its own,
 * [stickyHeader], laid out over the list's top edge and pushed up by the next header.
 * [headerAttachedListener] hears each header view that starts sticking, [headerDetachedListener]
 * each that stops. While [stickyAnimating] is set (the screen animates its rows), the header is
 * left as it is; with [stickyHeaderEnabled] off no header sticks.
 */
open class StickyHeadersGridLayoutManager(context: Context?, spanCount: Int = 6) :
    GridLayoutManager(context, spanCount) {

    /** The adapter side: which adapter positions are header rows. */
    interface StickyHeaders {
        fun isStickyHeader(position: Int): Boolean
    }

    /** Hears a sticky header view. */
    fun interface HeaderListener {
        fun onHeader(view: View)
    }

    var headerAttachedListener: HeaderListener? = null
    var headerDetachedListener: HeaderListener? = null

    @JvmField var stickyAnimating: Boolean = false

    @JvmField var stickyHeaderEnabled: Boolean = true

    /** The view that sticks at the top now, or null. */
    var stickyHeader: View? = null
        private set

    private var stickyPosition = RecyclerView.NO_POSITION

    /** Whether [stickyHeader] is detached for a layout or scroll pass. */
    private var headerDetached = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachStickyHeader(recycler)
        super.onLayoutChildren(recycler, state)
        if (!state.isPreLayout) updateStickyHeaders(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        detachStickyHeader(recycler)
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (scrolled != 0 || stickyHeader == null) updateStickyHeaders(recycler)
        return scrolled
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        stickyPosition = RecyclerView.NO_POSITION
        stickyHeader?.let { headerDetachedListener?.onHeader(it) }
        stickyHeader = null
        headerDetached = false
    }

    /** Scrolls the list so that [header]'s row is the first one shown; nothing for a null view. */
    fun scrollToStickyHeader(header: View?) {
        if (header == null || stickyPosition == RecyclerView.NO_POSITION) return
        scrollToPositionWithOffset(stickyPosition, 0)
    }

    /** Picks the header of the first shown row and lays its view over the top edge. */
    fun updateStickyHeaders(recycler: RecyclerView.Recycler) {
        if (stickyAnimating) {
            reattachStickyHeader()
            return
        }
        val headers = headerSource()
        val first = firstShownPosition()
        var position = RecyclerView.NO_POSITION
        if (stickyHeaderEnabled && headers != null && first != RecyclerView.NO_POSITION) {
            for (p in first downTo 0) {
                if (headers.isStickyHeader(p)) {
                    position = p
                    break
                }
            }
        }
        // A header whose own row still shows at or below the top edge needs no copy.
        val ownRow = if (position != RecyclerView.NO_POSITION) findViewByPosition(position) else null
        if (position == RecyclerView.NO_POSITION || (ownRow != null && getDecoratedTop(ownRow) >= paddingTop)) {
            dropStickyHeader(recycler)
            return
        }
        if (position != stickyPosition || stickyHeader == null) {
            dropStickyHeader(recycler)
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            stickyHeader = view
            stickyPosition = position
            headerAttachedListener?.onHeader(view)
        } else {
            reattachStickyHeader()
        }
        val view = stickyHeader ?: return
        val height = getDecoratedMeasuredHeight(view)
        var top = paddingTop
        // The next header pushes this one up as it reaches it.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === view) continue
            val p = getPosition(child)
            if (p > position && headers!!.isStickyHeader(p)) {
                val nextTop = getDecoratedTop(child)
                if (nextTop < top + height) top = minOf(top, nextTop - height)
            }
        }
        layoutDecoratedWithMargins(view, paddingLeft, top, width - paddingRight, top + height)
        view.translationZ = 1f
    }

    private fun headerSource(): StickyHeaders? {
        val recyclerView = (if (childCount > 0) getChildAt(0)?.parent else null) as? RecyclerView
        return recyclerView?.adapter as? StickyHeaders
    }

    private fun firstShownPosition(): Int {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === stickyHeader) continue
            if (getDecoratedBottom(child) > paddingTop) return getPosition(child)
        }
        return RecyclerView.NO_POSITION
    }

    private fun detachStickyHeader(recycler: RecyclerView.Recycler) {
        val view = stickyHeader ?: return
        if (!headerDetached) {
            detachView(view)
            headerDetached = true
        }
    }

    private fun reattachStickyHeader() {
        val view = stickyHeader ?: return
        if (headerDetached) {
            attachView(view)
            headerDetached = false
        }
    }

    private fun dropStickyHeader(recycler: RecyclerView.Recycler) {
        val view = stickyHeader ?: return
        if (headerDetached) {
            removeDetachedView(view)
            headerDetached = false
            recycler.recycleView(view)
        } else {
            removeAndRecycleView(view, recycler)
        }
        stickyHeader = null
        stickyPosition = RecyclerView.NO_POSITION
        headerDetachedListener?.onHeader(view)
    }
}
