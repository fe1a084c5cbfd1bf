/*
 * Holds a row inflated from SmileDeliveryDummyFilterBinding. The parent is passed only for layout
 * params and is not attached, since RecyclerView adds the view itself.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.SmileDeliveryDummyFilterBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecDummyFilterViewData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder

class WelmeTecDummyFilterViewHolder(parent: ViewGroup) : BindingViewHolder<WelmeTecDummyFilterViewData,
        SmileDeliveryDummyFilterBinding>(
    SmileDeliveryDummyFilterBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    /**
     * Left empty, so every item shows only the static inflated layout.
     */
    override fun bindItem(item: WelmeTecDummyFilterViewData) {

    }

}
