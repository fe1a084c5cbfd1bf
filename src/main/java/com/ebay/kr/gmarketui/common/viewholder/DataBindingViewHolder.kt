package com.ebay.kr.gmarketui.common.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.trackClickNow
import com.ebay.kr.ralmelix.welmetec.viewdata.ListDataItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

    /**
     * Sends a click from [view] now, on the tracking dispatcher, with the tracker that [build]
     * sets up (the block sees the tracker as its receiver and as its argument).
     */
    fun launchTrackClickNow(view: View? = null, build: MontelenaTracker.(MontelenaTracker) -> Unit) {
        CoroutineScope(AppDispatchers.trackDispatcher).launch {
            trackClickNow(view) { build(this) }
        }
    }

    /**
     * [launchTrackClickNow] from this view; the block sees the tracker only as its receiver, so
     * `it` inside stays the caller's own (the address row reads its payload's tracking by it).
     */
    @JvmName("launchTrackClickNowFrom")
    fun View.launchTrackClickNow(build: MontelenaTracker.() -> Unit) {
        this@DataBindingViewHolder.launchTrackClickNow(this) { this.build() }
    }

    override fun bindItemNullable(item: T?) {
        if (item != null) boundItem = item
        super.bindItemNullable(item)
    }
}
