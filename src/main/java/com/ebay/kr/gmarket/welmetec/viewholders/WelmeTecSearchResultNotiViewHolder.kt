/*
 * Shows the line with the search result count. The holder registers itself with its binding once,
 * at construction. Each bind stores the item's showSortView action and fills the count text from
 * the holder's String data.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SmileDeliverySearchResultNotiBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecSearchResultNotiInterface
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecSearchResultNotiViewData
import com.ebay.kr.gmarketui.common.viewholder.DataBindingViewHolder

class WelmeTecSearchResultNotiViewHolder constructor(parent: ViewGroup) :
    DataBindingViewHolder<String, WelmeTecSearchResultNotiViewData, SmileDeliverySearchResultNotiBinding>(
        SmileDeliverySearchResultNotiBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ),
    WelmeTecSearchResultNotiInterface {

    init {
        runOnBinding {
            it.setViewHolder(this@WelmeTecSearchResultNotiViewHolder)
        }
    }

    /**
     * A lambda with a View receiver that does nothing until a bind supplies the item's action.
     */
    override var showSortView: View.() -> Unit = {}

    override fun bindItem(item: WelmeTecSearchResultNotiViewData) {
        runOnBinding {
            showSortView = item.showSortView
            // The String data becomes the format argument of the welmetec_search_result_count
            // resource.
            runOnData { deliveryDate ->
                it.tvResultCount.text =
                    context.getString(R.string.welmetec_search_result_count, deliveryDate)
            }
        }
    }
}
