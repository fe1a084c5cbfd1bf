package com.ebay.kr.homeshopping.corner.tabs.widget.sticky

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows are grouped under pinned headers (the shopping-TV timetable's list): rows
 * with the same [getHeaderId] share one header, which the adapter builds and binds itself.
 */
interface StickyHeaderAdapter<VH : RecyclerView.ViewHolder> {
    /** The id of the header of the row at [position]; a negative id means the row has none. */
    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup): VH

    fun onBindHeaderViewHolder(holder: VH, position: Int)
}
