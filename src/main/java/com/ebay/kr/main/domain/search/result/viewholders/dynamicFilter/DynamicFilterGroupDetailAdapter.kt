package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import android.annotation.SuppressLint
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory

/**
 * The adapter of a dynamic filter's group list (DynamicFilterGroupDetailListHolder): expanded it
 * shows every group; collapsed, only the first three groups of a short list or the first four of
 * any other. While collapsed a list change redraws the visible groups whole, since the differ's
 * positions may lie past the visible ones.
 */
class DynamicFilterGroupDetailAdapter(factory: ViewHolderFactory) : MageAdapter(factory) {
    private var shortList = false
    private var showAll = false

    private val collapsedCount: Int
        get() = if (shortList) DynamicFilterGroupDetailListHolder.COLLAPSED_VISIBLE_COUNT_SHORT
        else DynamicFilterGroupDetailListHolder.COLLAPSED_VISIBLE_COUNT

    /** Whether the collapsed list shows three groups (true) or four. */
    @SuppressLint("NotifyDataSetChanged")
    fun setShortList(isShortList: Boolean) {
        if (shortList == isShortList) return
        shortList = isShortList
        if (!showAll) notifyDataSetChanged()
    }

    /** Shows every group (true) or only the collapsed count. */
    @SuppressLint("NotifyDataSetChanged")
    fun setShowAll(isShowAll: Boolean) {
        if (showAll == isShowAll) return
        showAll = isShowAll
        notifyDataSetChanged()
    }

    /** Switches between expanded and collapsed. */
    fun toggleCollapse() {
        setShowAll(!showAll)
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        return if (showAll) count else minOf(count, collapsedCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onInserted(position: Int, count: Int) {
        if (showAll) super.onInserted(position, count) else notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRemoved(position: Int, count: Int) {
        if (showAll) super.onRemoved(position, count) else notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        if (showAll) super.onMoved(fromPosition, toPosition) else notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        if (showAll) super.onChanged(position, count, payload) else notifyDataSetChanged()
    }
}
