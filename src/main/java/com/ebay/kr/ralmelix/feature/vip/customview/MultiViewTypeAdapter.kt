package com.ebay.kr.ralmelix.feature.vip.customview

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows are of several view types, each row named by a key (the option screen's
 * "Setting" and "Option" rows). OptionStickyHeader asks it where a named row stands to decide
 * when the sticky header shows.
 */
abstract class MultiViewTypeAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows in order, each with the key that names it. */
    protected val rows: MutableList<Pair<String, T>> = mutableListOf()

    override fun getItemCount(): Int = rows.size

    /** The position of the first row named [key], or -1 when there is none. */
    fun getItemPosition(key: String): Int = rows.indexOfFirst { it.first == key }
}
