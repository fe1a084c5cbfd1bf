/*
 * Shows a NoticeBannerItem as a recycler list cell by rendering its cardInfoData through
 * SrpNoticeBannerModule, with an optional ActionTracker exposed as the receiver, null by default.
 */
package com.ebay.kr.main.domain.search.result.viewholders.noticebanner

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.main.domain.search.result.data.NoticeBannerItem

class SrpNoticeBannerViewHolder(
    parent: ViewGroup,
    override val receiver: ActionTracker? = null
) : MageRecyclerComposeViewHolder<NoticeBannerItem>(parent) {
    @Composable
    override fun ItemComposable(item: NoticeBannerItem) = SrpNoticeBannerModule(item.cardInfoData)
}
