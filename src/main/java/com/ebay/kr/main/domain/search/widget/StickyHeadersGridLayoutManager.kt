package com.ebay.kr.main.domain.search.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The search result's grid (six spans, the rows' span sizes set through [spanSizeLookup]) whose
 * header rows stick to the top while their section scrolls under them. An adapter names its header
 * rows by implementing [StickyHeaders]; the current header is drawn from a view of its own,
 * [stickyHeader], laid out over the list's top edge and pushed up by the next header.
 * [headerAttachedListener] hears a header start sticking, [headerDetachedListener] the sticking
 * stop. While [stickyAnimating] is set (the screen animates its rows), the header stays as it is;
 * with [stickyHeaderEnabled] off no header sticks.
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

    /** Whether [stickyHeader] is detached for a scroll pass. */
    private var headerDetached = false

    /** The header position the listeners last heard of sticking, and its view. */
    private var notifiedPosition = RecyclerView.NO_POSITION
    private var notifiedView: View? = null

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The header's view is made again after each layout, so it shows the rows' current data.
        removeStickyHeader(recycler)
        super.onLayoutChildren(recycler, state)
        if (!state.isPreLayout) updateStickyHeaders(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        detachStickyHeader()
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        updateStickyHeaders(recycler)
        return scrolled
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // The list drops every child with its adapter; the header goes with them.
        notifiedView?.let { headerDetachedListener?.onHeader(it) }
        notifiedView = null
        notifiedPosition = RecyclerView.NO_POSITION
        stickyHeader = null
        stickyPosition = RecyclerView.NO_POSITION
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
        val position = if (stickyHeaderEnabled && headers != null) currentHeaderPosition(headers) else RecyclerView.NO_POSITION
        if (position == RecyclerView.NO_POSITION) {
            removeStickyHeader(recycler)
            val previous = notifiedView
            notifiedPosition = RecyclerView.NO_POSITION
            notifiedView = null
            previous?.let { headerDetachedListener?.onHeader(it) }
            return
        }
        val started = stickyHeader == null || position != stickyPosition
        if (started) {
            removeStickyHeader(recycler)
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            stickyHeader = view
            stickyPosition = position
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
        if (started && position != notifiedPosition) {
            notifiedPosition = position
            notifiedView = view
            headerAttachedListener?.onHeader(view)
        } else if (started) {
            notifiedView = view
        }
    }

    /** The header above the first shown row, while that header's own row has left the top edge. */
    private fun currentHeaderPosition(headers: StickyHeaders): Int {
        val first = firstShownPosition()
        if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
        for (p in first downTo 0) {
            if (headers.isStickyHeader(p)) {
                val ownRow = findOwnRow(p)
                return if (ownRow != null && getDecoratedTop(ownRow) >= paddingTop) RecyclerView.NO_POSITION else p
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun findOwnRow(position: Int): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child !== stickyHeader && getPosition(child) == position) return child
        }
        return null
    }

    private fun headerSource(): StickyHeaders? {
        for (i in 0 until childCount) {
            val recyclerView = getChildAt(i)?.parent as? RecyclerView ?: continue
            return recyclerView.adapter as? StickyHeaders
        }
        return null
    }

    private fun firstShownPosition(): Int {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === stickyHeader) continue
            if (getDecoratedBottom(child) > paddingTop) return getPosition(child)
        }
        return RecyclerView.NO_POSITION
    }

    private fun detachStickyHeader() {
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

    /** Takes the header's view away (back to the recycler) without telling the listeners. */
    private fun removeStickyHeader(recycler: RecyclerView.Recycler) {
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
    }

    /**
     * The grid's state is saved with the sticky header's position; a restored list lays its rows
     * out from the grid's own state, and the header sticks again from there.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState(), stickyPosition)

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            stickyPosition = state.stickyPosition
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /** The saved state: the grid's own and the position of the header that stuck. */
    class SavedState : Parcelable {
        val superState: Parcelable?
        val stickyPosition: Int

        constructor(superState: Parcelable?, stickyPosition: Int) {
            this.superState = superState
            this.stickyPosition = stickyPosition
        }

        constructor(source: Parcel) {
            superState = source.readParcelable(SavedState::class.java.classLoader)
            stickyPosition = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, flags)
            dest.writeInt(stickyPosition)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = SavedStateCreator()
        }
    }
}
