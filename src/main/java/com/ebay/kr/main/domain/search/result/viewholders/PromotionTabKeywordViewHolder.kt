/*
 * Binds a PromotionTabKeywordData to the keyword layout. On tap it sends a click event with the
 * item's keyword URL and then tracks the item's own tracking info.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PromotionTabKeywordBinding
import com.ebay.kr.main.domain.search.result.data.PromotionTabKeywordData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.track
import com.ebay.kr.mage.arch.list.MageViewHolder

class PromotionTabKeywordViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
) : MageViewHolder<PromotionTabKeywordData>(parent, R.layout.promotion_tab_keyword) {

    private val binding by lazy {
        DataBindingUtil.bind<PromotionTabKeywordBinding>(itemView)
    }

    override fun bindItem(item: PromotionTabKeywordData) {
        binding?.run {
            this.item = item

            itemView.setOnClickListener {
                viewModel.sendUTSClickPelvaTor(it, item.linkItem?.keywordUrl)
                // Tracking uses the view model's tabPageInfo, not the pageInfo that the promotion
                // card uses.
                track(viewModel.tabPageInfo, item.trackingInfo)
            }
        }
    }
}
