/*
 * Binds a category banner by loading its image and setting its title. A tap sends the banner's
 * tracking code from the tapped view, then builds an action from the banner's link and performs it
 * with the holder's context.
 */
package com.ebay.kr.lorriza.corner.viewholder

import action.ActionRegistry
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.corner.data.CategoryItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CategoryItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.common.extension.displayImage

class CategoryItemViewHolder(parent: ViewGroup) :
    MageViewHolder<CategoryItem>(parent, R.layout.category_item) {

    private val binding by lazy { CategoryItemBinding.bind(itemView) }

    override fun bindItem(item: CategoryItem) {
        binding.run {
            image.displayImage(item.banner.imageUrl)
            title.text = item.banner.title
            root.setOnClickListener { onItemClick(item, this@CategoryItemViewHolder, it) }
        }
    }

    companion object {
        /**
         * Tracking is sent before the action runs, and a null tracking code is passed on to
         * sendTracking as it is.
         */
        private fun onItemClick(item: CategoryItem, holder: CategoryItemViewHolder, view: View) {
            view.sendTracking(item.banner.tracking?.code)
            ActionRegistry.create(holder.context, item.banner.link).perform(holder.context)
        }
    }
}
