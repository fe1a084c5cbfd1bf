/*
 * Binds a load-more button for search results. A tap is accepted only while the view model is not
 * loading. It logs the click, emits a clickMore event with the next-page tracking and puts the
 * button into its loading state.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PaginationMoreBinding
import app.arch.event.ErrorEvent
import com.ebay.kr.mage.common.extension.emit
import com.ebay.kr.main.domain.search.result.data.PaginationMoreItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class PaginationMoreViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<PaginationMoreItem>(parent, R.layout.pagination_more) {

    private val binding by lazy {
        DataBindingUtil.bind<PaginationMoreBinding>(itemView)
    }

    init {
        binding?.isLoading = false
    }

    override fun bindItem(item: PaginationMoreItem) {
        binding?.run {
            data = item
            onClickListener = this@PaginationMoreViewHolder
            // Every bind recomputes the flag from the view model's load state, which clears the
            // flag set by onClick once loading has ended.
            isLoading = viewModel.loadState.value == ErrorEvent.loading()
        }
    }

    /**
     * The layout receives this holder as its click listener during bind. Only taps on layout_more
     * count, and taps during a load are ignored.
     */
    fun onClick(view: View) {
        if (view.id == R.id.layout_more && viewModel.loadState.value != ErrorEvent.loading()) {
            viewModel.sendUTSClickPelvaTor(view, binding?.data?.pageInfo?.moreTracking)
            viewModel.events.emit(SrpEvent.clickMore(binding?.data?.pageInfo?.nextTracking))
            binding?.isLoading = true
        }
    }
}
