package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import androidx.recyclerview.widget.RecyclerView
import bindings.DetailBannerBinding
import landing.LandingInfo
import plugin.ExtendedInitializer

/**
 * The item page's banner row: [viewModel] says where a click on the banner leads, and
 * [trackingViewModel] takes its A-tracking clicks.
 */
open class DetailBannerViewHolder(
    @JvmField val binding: DetailBannerBinding,
    @JvmField val viewModel: BannerViewModel?,
    @JvmField val trackingViewModel: ExtendedInitializer?,
) : RecyclerView.ViewHolder(binding.root) {

    /** What the banner row needs from its screen's view model. */
    interface BannerViewModel {
        fun landingInfo(): LandingInfo?
    }
}
