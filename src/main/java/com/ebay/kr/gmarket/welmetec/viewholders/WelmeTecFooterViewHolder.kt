/*
 * Footer row that only inflates its layout, so every footer looks the same whatever item it is
 * given.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.SmileDeliveryFooterBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFooterViewData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder

class WelmeTecFooterViewHolder(parent: ViewGroup) : BindingViewHolder<WelmeTecFooterViewData, SmileDeliveryFooterBinding>(
    SmileDeliveryFooterBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
) {
    /**
     * The footer has no per-item content, so binding leaves the views untouched.
     */
    override fun bindItem(item: WelmeTecFooterViewData) = Unit
}
