/*
 * Binds one guidance keyword chip inside the horizontal guidance list. It hands the item to the
 * data-binding layout, passes the keyword to keywordView, and wires a click that reports the
 * keyword's UX element to SrpViewModel as a UTS click and a clickUxElement event.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.GuidanceKeywordBinding
import com.ebay.kr.main.domain.search.result.data.BrandData
import app.listing.GuidanceKeywordItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

@StabilityInferred(parameters = 0)
class GuidanceKeywordViewHolder(parent: ViewGroup, val searchViewModel: SearchViewModel, val srpViewModel: SrpViewModel) : MageViewHolder<GuidanceKeywordItem>(parent, R.layout.guidance_keyword) {
    /**
     * Bound lazily to the inflated itemView; if this gives null, bindItem does nothing.
     */
    private val binding by lazy { DataBindingUtil.bind<GuidanceKeywordBinding>(itemView) }

    companion object {
        private fun onKeywordClick(holder: GuidanceKeywordViewHolder, item: BrandData, view: View) {
            holder.srpViewModel.sendUTSClickPelvaTor(view, item.uxElement)
            holder.srpViewModel.sendEvent(SrpEvent.clickUxElement(item.uxElement))
        }
    }

    override fun bindItem(item: GuidanceKeywordItem) {
        binding?.apply {
            setData(item)
            // When data is null, the text and listener from an earlier bind stay; a null keyword
            // keeps the old text but still resets the listener.
            item.data?.let {
                it.keyword?.let { keyword -> keywordView.text(keyword) }

                keywordView.setOnClickListener { v -> onKeywordClick(this@GuidanceKeywordViewHolder, it, v) }
            }
        }
    }
}
