/*
 * Renders the item's welcome phrase banners through Compose inside a recycler view holder. A
 * banner click first sends a Clicked intent carrying that banner's link to the receiver. It then
 * reports a UTS click with the banner's tracking data.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.search.search.viewholders.composable.WelcomePhraseBannerSection
import intent.ActionTracker
import searchitem.WelcomePhraseBannerItem

internal class WelcomePhraseBannerViewHolder(
    parent: ViewGroup,
    override val receiver: ActionTracker
) : MageRecyclerComposeViewHolder<WelcomePhraseBannerItem>(parent) {

    @Composable
    override fun ItemComposable(item: WelcomePhraseBannerItem) {
        // The clicked banner, not the whole item, supplies both the link and the tracking data.
        WelcomePhraseBannerSection(phraseBanners = item.phraseBanners, onItemClicked = {
            receiver.send(WelcomePhraseBannerIntent.Clicked(it.link))
            sendUTSClick(itemView, it.trackingData)
        })
    }

}
