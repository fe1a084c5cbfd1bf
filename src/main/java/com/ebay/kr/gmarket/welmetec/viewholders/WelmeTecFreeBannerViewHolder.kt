/*
 * Shows a fixed free-delivery banner. Its message comes from a string resource and is styled once,
 * when the holder is created, and binding an item changes nothing.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SmileDeliveryFreeBannerBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFreeBannerViewData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.common.extension.toStyledText

class WelmeTecFreeBannerViewHolder(parent: ViewGroup) : BindingViewHolder<WelmeTecFreeBannerViewData, SmileDeliveryFreeBannerBinding>(
    SmileDeliveryFreeBannerBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
) {
    // Built from its binding, so the binding is always there.
    override val binding: SmileDeliveryFreeBannerBinding
        get() = super.binding!!

    /**
     * The message does not depend on the item, so it is set here once, and a recycled holder keeps
     * it for every later bind.
     */
    init {
        binding.messageText.text = context.resources.getString(R.string.smile_delivery_free_banner_message).toStyledText()
    }
    /**
     * Left empty because nothing in this banner varies per item.
     */
    override fun bindItem(item: WelmeTecFreeBannerViewData) {
    }
}
