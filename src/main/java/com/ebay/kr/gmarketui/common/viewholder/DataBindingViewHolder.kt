package com.ebay.kr.gmarketui.common.viewholder

import androidx.viewbinding.ViewBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.ListDataItem

/**
 * A binding holder for items that wrap one payload ([ListDataItem]): [runOnData] runs on the
 * payload of the item bound last, and does not run before there is one.
 */
abstract class DataBindingViewHolder<D, T : ListDataItem<out D?, *>, VB : ViewBinding>(binding: VB) :
    BindingViewHolder<T, VB>(binding) {

    private var boundItem: T? = null

    fun runOnData(block: (D) -> Unit) {
        boundItem?.data?.let(block)
    }

    override fun bindItemNullable(item: T?) {
        if (item != null) boundItem = item
        super.bindItemNullable(item)
    }
}
