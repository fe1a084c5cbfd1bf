/*
 * Binds an event banner model to one image row. It loads the image from the model's URL and sets
 * an accessibility description. On tap it sends the banner's tracking id and runs the action that
 * ActionRegistry builds from the link URL.
 */
package com.ebay.kr.lorriza.corner.viewholder

import action.ActionRegistry
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.corner.data.EventBannerModel
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.EventBannerBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty

class EventBannerViewHolder(
    parent: ViewGroup,
) : MageViewHolder<EventBannerModel>(parent, R.layout.event_banner) {

    private val binding: EventBannerBinding by lazy {
        EventBannerBinding.bind(itemView)
    }

    override fun bindItem(item: EventBannerModel) {
        binding.bannerImage.run {
            displayImage(item.bannerItem.imageUrl)
            // Alt text is used only when it is non-null and non-empty, so an empty alt string
            // still falls back to the fallback text.
            contentDescription = if (item.bannerItem.altText.isNotNullOrEmpty()) {
                item.bannerItem.altText
            } else {
                item.bannerItem.fallbackText
            }
            // The listener is replaced on every bind so that its closure holds the current item,
            // and a recycled holder opens the new banner's link.
            setOnClickListener { view -> onBannerClicked(this, item, view) }
        }
    }

    private companion object {
        private fun onBannerClicked(view: ImageView, item: EventBannerModel, clickedView: View) {
            view.sendTracking(item.bannerItem.itemTracking?.trackingId)
            ActionRegistry
                .create(view.context, item.bannerItem.linkUrl)
                .execute(view.context)
        }
    }
}
