/*
 * Binds a footer row in the search results: the footer text is rendered as HTML, and the row is
 * clickable only when the footer carries a search item. The binding attaches lazily to the
 * itemView that the base class inflates. A tap sends a UTS click and a tracked SRP event for that
 * item.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemCardFooterBinding
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.result.data.ItemCardFooterData
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class ItemCardFooterViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
) : MageViewHolder<ItemCardFooterData>(parent, R.layout.item_card_footer) {

    /**
     * The binding is nullable, and bindItem does nothing at all when it is null.
     */
    val binding: ItemCardFooterBinding? by lazy { DataBindingUtil.bind(itemView) }

    override fun bindItem(item: ItemCardFooterData) {
        binding?.run {
            data = item
            // The listener is cleared first so that a recycled holder does not keep the previous
            // item's click when this footer has no search item.
            itemView.setOnClickListener(null)
            item.footer?.searchItem?.apply {
                itemView.setOnClickListener {
                    // Here `this` is the footer's SearchResultItem, taken from the apply receiver.
                    handleItemClick(this, it)
                }
            }
            footerText.text = item.footer?.text.toCharSequence(context, isHtml = true)
        }
    }

    private fun handleItemClick(t1: SearchResultItem, view: View) {
        viewModel.sendUTSClickPelvaTor(view, t1)
        viewModel.trackEvent(
            SrpEvent.clickUxElement(
                t1,
            )
        )
    }
}
