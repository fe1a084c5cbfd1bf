/*
 * Binds one weekly product card: an image sized from the screen width, a title and a price text.
 * Each of the three views gets its own click listener that sends its own tracking data and then
 * runs a link through the action registry. The image and price open the banner link, and the title
 * opens a separate title link.
 */
package com.ebay.kr.lorriza.corner.viewholder

import action.ActionRegistry
import android.content.res.Resources
import android.view.ViewGroup
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.corner.data.WeeklyItemData
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.WeeklyItemViewHolderBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.mage.common.extension.screenWidth

class WeeklyItemViewHolder constructor(parent: ViewGroup) : MageViewHolder<WeeklyItemData>(parent, R.layout.item_weekly_item_v2) {
    private val binding: WeeklyItemViewHolderBinding by lazy { WeeklyItemViewHolderBinding.bind(itemView) }

    override fun bindItem(item: WeeklyItemData) {
        // Half of the screen width left after 50dp, in integer pixels; at 1080px and density 3
        // that is (1080 - 150) / 2 = 465.
        val margin = (binding.image.context.screenWidth - (50 * Resources.getSystem().displayMetrics.density).toInt()) / 2
        // Keeps a 155:105 width-to-height ratio, so 465 gives 465 * 105 / 155 = 315px.
        val imageHeight = margin * 105 / 155
        binding.image.layoutParams.height = imageHeight
        binding.image.displayImage(item.banner.imageUrl)
        binding.image.setOnClickListener {
            binding.image.sendTracking(item.banner.tracking?.imageClickTracking)
            ActionRegistry.create(ActionRegistry.DEFAULT_SETTINGS, binding.image.context, item.banner.linkUrl).execute(binding.image.context)
        }

        binding.title.text = item.banner.title
        binding.title.setOnClickListener {
            binding.title.sendTracking(item.banner.tracking?.titleClickTracking)
            ActionRegistry.create(ActionRegistry.DEFAULT_SETTINGS, binding.title.context, item.banner.titleLinkUrl).execute(binding.title.context)
        }

        binding.price.text = item.banner.text
        binding.price.setOnClickListener {
            binding.price.sendTracking(item.banner.tracking?.priceClickTracking)
            ActionRegistry.create(ActionRegistry.DEFAULT_SETTINGS, binding.price.context, item.banner.linkUrl).execute(binding.price.context)
        }
    }
}
