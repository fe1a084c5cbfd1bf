/*
 * Binds one brand entry from BrandAModel into the item_brand_a layout and launches the brand's
 * landing action when the item is clicked; the binding is created lazily from itemView, and
 * bindItem sets this holder as vm before copying label, title and image.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.brand.child

import action.ActionRegistry
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemBrandABinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.BrandAModel

/**
 * Brand Section A
 */
class BrandAViewHolder(parent: ViewGroup) : BindingViewHolder<BrandAModel, ItemBrandABinding>(
    parent, R.layout.item_brand_a
) {
    override val binding: ItemBrandABinding? by lazy { DataBindingUtil.bind<ItemBrandABinding>(itemView) }

    override fun bindItem(item: BrandAModel) {
        binding?.let {
            it.vm = this
            val brandInfo = item.brand
            it.label = brandInfo.label
            // brandName wins; title is shown only when brandName is null.
            it.title = brandInfo.brandName ?: brandInfo.title
            it.image = brandInfo.imageUrl
        }
    }

    override fun onItemClick(v: View) {
        // With no landingUrl the click does nothing, not even tracking.
        item.brand.landingUrl?.let { actionJson ->
            ActionRegistry
                .create(context, actionJson)
                .launch(context)

            sendClickTracking(v, item.brand.tracking)
        }
    }
}
