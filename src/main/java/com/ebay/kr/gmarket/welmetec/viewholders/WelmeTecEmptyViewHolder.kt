/*
 * Holds a row inflated from SmileDeliveryEmptyBinding. The parent gives context and layout params
 * without attaching, since RecyclerView adds the view.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.SmileDeliveryEmptyBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecEmptyItemViewData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder

class WelmeTecEmptyViewHolder(parent: ViewGroup) : BindingViewHolder<WelmeTecEmptyItemViewData,
        SmileDeliveryEmptyBinding>(
    SmileDeliveryEmptyBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    /**
     * Left empty, so every bound item shows the same static layout.
     */
    override fun bindItem(item: WelmeTecEmptyItemViewData) {

    }

}
