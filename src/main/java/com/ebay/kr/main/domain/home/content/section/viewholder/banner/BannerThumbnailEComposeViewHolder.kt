/*
 * Draws a thumbnail banner section in Compose on top of a tracking view holder. ItemComposable
 * turns the section's items into banner entries tagged with the section tag. It passes them to
 * BannerSection along with the attach state, bind time and optional tab tag. The callbacks send
 * clicks and exposures on to link opening and tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import action.ActionRegistry
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerSection
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerThumbnailE
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerThumbnailEItem
import com.ebay.kr.main.domain.home.content.section.data.BannerThumbnailEItems
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import intent.IntentSender
import ad.AdEvents

class BannerThumbnailEComposeViewHolder (
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    private val tagItem: String? = null,
) : TrackingComposeViewHolder<BannerThumbnailE>(
    parent,
    viewLifecycleOwner,
    aTrackingIntentSender
) {
    override var receiver: ActionTracker? = null

    @Composable
    override fun ItemComposable(item: BannerThumbnailE) {
        // A section with no items gives an empty list instead of null.
        val bannerItems = BannerThumbnailEItems(item.section().items()?.map { BannerThumbnailEItem.from(it, item.sectionTag()) } ?: emptyList())
        // Inside onClick, item means the clicked entry, not the bound section. A click opens the
        // entry's link, then sends the click event, the click tracking data and the ad id.
        BannerSection(
            items = bannerItems,
            isViewAttached = isViewAttached.value,
            bindTime = bindTime.longValue,
            onClick = { item ->
                ActionRegistry.open(context, item.linkUrl).handle(context)
                sendUTSClick(itemView, item.clickUts)
                trackClick(context, item.aTrackingData?.click)
                trackAdInfo(item.itemAdInfo?.id)
            },
            onExposure = {
                it.itemAdInfo?.let {
                    // Here it is the entry's ad info, so an ad impression is sent only for entries
                    // that carry one. The exposure call after the let gets the entry and the whole
                    // section.
                    actionDispatcher().sendAdEvent(AdEvents.Impression(it))
                }
                trackExposure(context, it.aTrackingData?.exposure, item)
            },
            tabTag = tagItem
        )
    }
}
