/*
 * Inflates the more-button row without attaching it to the parent and, on each bind, connects the
 * button to the bound item's callback.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.SmileDeliveryMoreBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMoreViewData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder

class WelmeTecMoreViewHolder constructor(parent: ViewGroup) :
    BindingViewHolder<WelmeTecMoreViewData, SmileDeliveryMoreBinding>(
        SmileDeliveryMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
    override fun bindItem(item: WelmeTecMoreViewData) {
        runOnBinding {
            // The listener is replaced on every bind, so a rebound holder reports the newly bound
            // item's position and not one from an earlier bind.
            it.btnMore.setOnClickListener { view -> item.clickMoreBtn.invoke(view, item.position) }
        }
    }
}
