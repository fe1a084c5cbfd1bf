/*
 * Row with a select button that resets the stock counter to 1 when the view model accepts the
 * current quantity. The holder passes itself as the StockCounterView's listener, and setQuantity
 * keeps the last quantity it receives so the click can check it.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.view.ViewGroup
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.GroupItemSelectBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.playClickFeedback
import com.ebay.kr.vip.presentation.option.view.stock.StockCounterView
import com.ebay.kr.vip.presentation.option.viewmodels.GroupItemSelectItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import stock.StockCounterListener

class GroupItemSelectViewHolder(parent: ViewGroup, val viewModel: ItemOptionViewModel) :
    MageViewHolder<GroupItemSelectItem>(parent, R.layout.group_item_select),
    StockCounterListener {
    private val binding by lazy { GroupItemSelectBinding.bind(itemView) }
    private val stockCounter: StockCounterView =
        StockCounterView(binding.stockCounterView, this)
    /**
     * Stays 1 until setQuantity is first called.
     */
    private var quantity = 1

    override fun setQuantity(quantity: Int) {
        this.quantity = quantity
    }

    override fun bindItem(item: GroupItemSelectItem) {
        binding.selectButton.setOnClickListener {
            it.sendTracking(areaCode = "200004838")
            it.playClickFeedback()
            // If canSelect rejects the stored quantity, the click only sends tracking and plays
            // feedback.
            if (viewModel.canSelect(quantity)) {
                stockCounter.setCount(1)
            }
        }

        // The description is a fixed literal, not a string resource.
        binding.selectButton.contentDescription = "옵션 선택완료"
    }
}
