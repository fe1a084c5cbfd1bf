/*
 * Shows a chosen extra stock entry with a quantity counter, its name and price, and a remove
 * button. Counter changes arrive through the StockCounterListener callbacks. The new quantity goes
 * to the view model with the option id and the current StockInfo, and the text, enabled state and
 * sold-out flag are then redrawn from the item. Binding sets the remove click and runs the same
 * redraw, so both paths share updateStockViews.
 */
package com.ebay.kr.vip.presentation.option.viewholders.extraoption

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExtraStockV1Binding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.toHighlightedText
import com.ebay.kr.vip.presentation.option.models.stock.StockInfo
import com.ebay.kr.vip.presentation.option.view.stock.StockCounterView
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraStockItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import stockcounter.StockCounterListener

class ExtraStockV1ViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel
) : MageViewHolder<ExtraStockItem>(parent, R.layout.extra_stock_v1), StockCounterListener {

    private val binding: ExtraStockV1Binding by lazy {
        ExtraStockV1Binding.bind(itemView)
    }
    private val stockView: StockCounterView = StockCounterView(binding.stockCounterLayout, this, true)

    private val button: AppCompatButton = binding.button
    private val titleView: TextView = binding.titleView
    private val stockCountView: TextView = binding.stockCountView

    /**
     * Re-read from the bound item on every access rather than cached, so a redraw after a quantity
     * change uses the item's current StockInfo.
     */
    private val selectedOption: StockInfo
        get() = item.stockInfo()

    private fun updateStockViews() {
        titleView.run {
            text = selectedOption.name().toHighlightedText()
            contentDescription = selectedOption.name()
        }
        button.contentDescription = String.format(titleView.context.getString(R.string.accessible_label_remove_selected), selectedOption.name())
        stockCountView.run {
            text = selectedOption.price()
            contentDescription = selectedOption.price()
            // The price view is enabled only while the stock count is above 0; a count of 0 or
            // less disables it.
            isEnabled = selectedOption.stockCount() > 0L
        }
        stockView.setSoldOut(selectedOption.isSoldOut())
        item.refreshStockState()
    }

    override fun onMinLimitReached() {
        // Ignore
    }

    override fun onQuantityChanged(quantity: Int) {
        // The view model is told first and the redraw follows, so any change it makes to the
        // item's stock info appears in the views.
        viewModel.onStockQuantityChanged(item.optionId(), selectedOption, quantity)
        updateStockViews()
    }

    override fun onMaxLimitReached() {
        // Ignore
    }

    override fun bindItem(item: ExtraStockItem) {
        button.setOnClickListener { view ->
            view.sendTracking(areaCode = "200004161")
            viewModel.onStockButtonClick(item)
        }
        updateStockViews()
    }
}
