/*
 * Shows a "more" row whose click asks the ContentSelectionListener to load more content. The model
 * supplies nothing to display, so binding does nothing.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.lorriza.corner.data.EventMoreModel
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.EventMoreBinding
import com.ebay.kr.mage.arch.list.MageViewHolder

class EventMoreViewHolder(
    parent: ViewGroup,
    private val loadMoreListener: ContentSelectionListener,
) : MageViewHolder<EventMoreModel>(parent, R.layout.event_more) {

    private val binding: EventMoreBinding by lazy {
        EventMoreBinding.bind(itemView)
    }

    init {
        // The listener is attached once at creation because the row's behaviour does not depend on
        // the bound item.
        binding.root.setOnClickListener { view -> onMoreClicked(this, view) }
    }

    override fun bindItem(item: EventMoreModel) {
    }

    private companion object {
        private fun onMoreClicked(holder: EventMoreViewHolder, view: View) {
            holder.loadMoreListener.onLoadMore()
        }
    }
}
