/*
 * Binds one related-keyword row in a search result and logs taps on its keyword. bindItem gives
 * the row's data binding both the item and this holder, so the layout can call onClick. onClick
 * then reads the tracking data back from the bound item.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.TopRelatedKeywordItemBinding
import com.ebay.kr.main.domain.search.result.data.KeywordItemData
import com.ebay.kr.main.domain.search.result.event.SrpEventLogger
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class TopRelatedKeywordItemViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<KeywordItemData>(parent, R.layout.top_related_keyword_item) {

    private val binding: TopRelatedKeywordItemBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * Only taps on the keyword view are logged; both calls read tracking from the last bound item
     * and pass null if nothing was bound.
     */
    fun onClick(v: View) {
        if (v.id == R.id.tv_keyword) {
            viewModel.sendUTSClickPelvaTor(v, binding?.data?.keyword?.tracking)
            viewModel.sendEvent(SrpEventLogger.clickUxElement(binding?.data?.keyword?.tracking))
        }
    }

    override fun bindItem(item: KeywordItemData) {
        binding?.let {
            it.setData(item)
            it.setViewHolder(this)
        }
    }
}
