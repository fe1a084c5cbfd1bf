/*
 * Shows one classified keyword in search results. bindItem gives the binding both this holder and
 * the item. onClick checks the clicked view's id, logs the click for the keyword's link, and
 * records it with ClickTracker.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ClassifiedKeywordItemBinding
import app.listing.ClassifiedKeywordItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.ClickTracker
import com.ebay.kr.mage.arch.list.MageViewHolder

class ClassifiedKeywordViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<ClassifiedKeywordItem>(parent, R.layout.classified_keyword_item) {

    private val binding by lazy { DataBindingUtil.bind<ClassifiedKeywordItemBinding>(itemView) }

    override fun bindItem(item: ClassifiedKeywordItem) {
        binding?.run {
            setViewHolder(this@ClassifiedKeywordViewHolder)
            setData(item)
        }
    }

    fun onClick(view: View) {
        // Only the classified_item_layout id is handled, and taps from any other id do nothing.
        // The link is read from the binding's data, so the log uses the item that was bound most
        // recently.
        binding.run {
            when (view.id) {
                R.id.classified_item_layout -> {
                    viewModel.sendUTSClickPelvaTor(view, this?.data?.keywordInfo?.link)
                    ClickTracker.track(viewModel.keywordClick, item.keyword)
                }

                else -> {
                }
            }
        }
    }
}
