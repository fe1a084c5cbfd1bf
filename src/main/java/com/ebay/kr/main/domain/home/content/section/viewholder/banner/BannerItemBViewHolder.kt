/*
 * Binds one titled image banner tab item through data binding, setting the title, an accessibility
 * description, the image and a click handler that tracks the click and opens the item's link.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import action.ActionRegistry
import cart.CartTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemBannerBBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.CurationTabItem
import com.ebay.kr.mage.core.tracker.api.Tracker
import action.ActionRegistry.createAction
import intent.IntentSender

class BannerItemBViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
    binding: ItemBannerBBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_banner_b,
        parent,
        false
    )
) : TrackingViewHolder<CurationTabItem, ItemBannerBBinding>(
    binding,
    viewLifecycleOwner,
    intentSender
) {
    override fun bindItem(data: CurationTabItem) {
        with(binding) {
            val iv = imageBack
            iv.contentDescription = StringBuilder().apply {
                if (data.isAd()) {
                    append("AD")
                }
                (data.description() ?: data.title())?.let { append(it) }
                if (data.currentIndex() > 0) append(String.format(iv.context.getString(R.string.guide_product_grade_total), data.currentIndex(), data.totalCount()))
            }
            // A null or empty URL skips displayImage entirely.
            data.imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                iv.displayImage(url, crop = true)
            }

            // The click order matches the A3 holder: UTS click, ad click tracking, link action,
            // then cart tracking only when a description exists, even though the title is used for
            // accessibility.
            iv.setOnClickListener {
                Tracker.sendUTSClick(
                    iv,
                    data.utsTracking()
                )
                // Ad container click tracking
                sendAdClickTracking(data.adInfo()?.trackingInfo())
                ActionRegistry.createAction(iv.context, data.linkUrl()).execute(iv.context)
                data.description()?.let { CartTracker.track(it) }
            }
            titleText.text = data.title()
        }
    }
}
