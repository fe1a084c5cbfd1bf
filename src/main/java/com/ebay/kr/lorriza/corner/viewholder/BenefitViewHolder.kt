/*
 * Shows the first two banners of a corner item in the two image views b and c. Each view gets the
 * banner image, its alt text as the content description, and a click handler. A click sends the
 * banner's click tracking and then runs the action built from its link URL with the view's
 * context.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import action.ActionRegistry
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.corner.data.BannerItem
import com.ebay.kr.lorriza.corner.data.CornerItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BenefitBinding
import com.ebay.kr.mage.arch.list.MageViewHolder

class BenefitViewHolder(parent: ViewGroup) :
    MageViewHolder<CornerItem>(parent, R.layout.benefit) {
    /**
     * The binding is created from itemView on first use and reused for every later bind of this
     * holder.
     */
    private val binding: BenefitBinding by lazy { BenefitBinding.bind(itemView) }

    override fun bindItem(item: CornerItem) {
        // A null banner list binds nothing. With only one banner, c is not touched by this bind.
        // Banners past the second are ignored.
        item.data.banners?.run {
            getOrNull(0)?.let { firstItem ->
                binding.b.displayImage(firstItem.imageUrl)
                binding.b.contentDescription = firstItem.altText
                binding.b.setOnClickListener { onFirstBannerClick(binding.b, firstItem, it) }
            }
            getOrNull(1)?.let { secondImage ->
                binding.c.displayImage(secondImage.imageUrl)
                binding.c.contentDescription = secondImage.altText
                binding.c.setOnClickListener { onSecondBannerClick(binding.c, secondImage, it) }
            }
        }
    }

    private fun onFirstBannerClick(
        view: ImageView,
        firstItem: BannerItem,
        v: View,
    ) {
        // Tracking is sent before the link action runs, so it fires even if the action leaves the
        // screen; a null click tracking value is passed through as is.
        view.sendTracking(firstItem.tracking?.clickTracking)
        ActionRegistry.create(view.context, firstItem.linkUrl).execute(view.context)
    }

    private fun onSecondBannerClick(
        view: ImageView,
        secondItem: BannerItem,
        v: View,
    ) {
        view.sendTracking(secondItem.tracking?.clickTracking)
        ActionRegistry.create(view.context, secondItem.linkUrl).execute(view.context)
    }
}
