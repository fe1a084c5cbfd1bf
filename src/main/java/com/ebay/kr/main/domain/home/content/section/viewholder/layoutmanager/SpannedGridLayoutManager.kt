package com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The home sections' tile grid: a [GridLayoutManager] of [spans] spans along the cross axis of
 * [orientation], whose items take the spans that the caller's span lookup ([setSpanSizeLookup], or
 * the [spanSizeProvider] / [spanPaddingProvider] fields the Java holders set) gives them: a
 * [SpanSize] of 2 x 2 takes two spans of the row (two columns of a vertical grid).
 */
open class SpannedGridLayoutManager(
    private val gridOrientation: Orientation,
    spans: Int,
) : GridLayoutManager(
    null,
    spans,
    if (gridOrientation == Orientation.VERTICAL) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
    false,
) {

    enum class Orientation { VERTICAL, HORIZONTAL }

    /** Gives each adapter position its tile size in spans. */
    open class SpanSizeLookup(private val lookupFunction: ((Int) -> SpanSize)?) {
        open fun getSpanSize(position: Int): SpanSize = lookupFunction?.invoke(position) ?: SpanSize(1, 1)
    }

    /** The state kept across a rebuild: the first item shown. */
    class SavedState(@JvmField val firstVisibleItem: Int) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(firstVisibleItem)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator() as Parcelable.Creator<SavedState>
        }
    }

    /** Items stay in adapter order (a grid never moves a later item up into a gap). */
    @JvmField
    var keepItemOrder: Boolean = false

    /** Set by the curation grid's holder, as [setFixedLayout] is by its Kotlin copy. */
    @JvmField
    var enableContentsRotation: Boolean = false

    /** The span lookup the item-mix holder sets. */
    @JvmField
    var spanSizeProvider: SpannedGridLayoutManager.SpanSizeLookup? = null

    /** The span lookup the curation grid holder sets. */
    @JvmField
    var spanPaddingProvider: SpannedGridLayoutManager.SpanSizeLookup? = null

    private var spanLookup: SpannedGridLayoutManager.SpanSizeLookup? = null

    private var fixedLayout: Boolean = false

    private var scrollEnabled: Boolean = true

    init {
        super.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val lookup = spanLookup ?: spanSizeProvider ?: spanPaddingProvider ?: return 1
                val size = lookup.getSpanSize(position)
                val span = if (gridOrientation == Orientation.VERTICAL) size.width else size.height
                return span.coerceIn(1, spanCount)
            }
        })
    }

    fun setSpanSizeLookup(lookup: SpannedGridLayoutManager.SpanSizeLookup?) {
        spanLookup = lookup
        requestLayout()
    }

    fun setStableOrder(stable: Boolean) {
        keepItemOrder = stable
    }

    fun setFixedLayout(fixed: Boolean) {
        fixedLayout = fixed
        enableContentsRotation = fixed
    }

    /** With scrolling off the grid lays out all its items and the enclosing list scrolls them. */
    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
}
