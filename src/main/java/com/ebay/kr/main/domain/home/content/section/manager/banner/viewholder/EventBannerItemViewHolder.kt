/*
 * Binds one banner item to an image view and reports impression and click events for it. Each bind
 * sends the item's impression log, sets the image's content description, loads the image and
 * attaches a MontelenaTracker whose area code and origin come from the item's tracking data. A
 * click sends the click log and a Firebase promotion-select event, calls the shared click listener
 * and then opens the item's link through ActionRegistry after a short delay.
 */
package com.ebay.kr.main.domain.home.content.section.manager.banner.viewholder

import action.ActionRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import banner.BannerItem
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.EventBannerItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.setClickTracking
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.main.domain.home.content.section.data.ContentSectionItem
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.ObjectProvider
import com.ebay.kr.montelena.StringProvider

class EventBannerItemViewHolder(
    parent: ViewGroup,
    val clickListener: View.OnClickListener,
    private val binding: EventBannerItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.event_banner_item,
            parent,
            false,
        ),
) : MageViewHolder<BannerItem>(binding.root) {
    override fun bindItem(item: BannerItem) {
        val itemData: ContentSectionItem = item.contentItem

        binding.ivBanner.apply {
            // This runs on every bind, so a recycled or rebound holder sends the impression log
            // again for the same item.
            itemData.impressionLog?.let { PDSTracker.Companion.getInstance().sendTracking(it) }
            contentDescription = itemData.description

            // The flag passed here is false when imageUrl is null or empty; the image load and
            // tracker setup sit inside the block.
            setClickTracking(!itemData.imageUrl.isNullOrEmpty()) {
                this.displayImage(url = itemData.imageUrl)

                MontelenaTracker(this)
                    .apply {
                        itemData.trackingData?.let { trackingData ->
                            trackingData.areaCode?.takeIf { it.isNotEmpty() }?.let { areaCode ->
                                setAreaCode(
                                    object : StringProvider {
                                        override fun build(): String = areaCode
                                    },
                                )
                                trackingData.origin?.takeIf { it.isNotEmpty() }?.let {
                                    setOrigin(
                                        object : ObjectProvider {
                                            override fun build(): Any? = trackingData.origin
                                        },
                                    )
                                }
                            }
                        }
                    }.onClick {
                        itemData.clickLog?.let { PDSTracker.Companion.getInstance().sendTracking(it) }
                        FirebaseAnalyticsManager.logPromotionSelect(itemData.description)
                        // With a null linkUrl the click and Firebase logs are still sent, but the
                        // listener is not called and nothing is opened.
                        itemData.linkUrl?.let { linkUrl ->
                            clickListener.onClick(it)
                            // The listener runs synchronously on the click, and the ActionRegistry
                            // navigation follows 300 ms later on the same view's message queue.
                            this.postDelayed({
                                ActionRegistry
                                    .create(
                                        context = this.context,
                                        url = linkUrl,
                                    ).execute(this.context)
                            }, 300)
                        }
                    }.attach()
            }
        }
    }
}
