/*
 * Shows a compact line without a counter for a chosen extra stock entry, plus a remove button. The
 * line is one formatted string resource filled with the option name and quantity text. The button
 * sends a tracking event and passes the whole item to the view model's onStockButtonClick.
 */
package com.ebay.kr.vip.presentation.option.viewholders.extraoption

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExtraStockV2Binding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.toSpannedText
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraStockItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

class ExtraStockV2ViewHolder(parent: ViewGroup, val viewModel: ItemOptionViewModel) : MageViewHolder<ExtraStockItem>(parent,
    R.layout.extra_stock_v2
) {

    private val binding: ExtraStockV2Binding by lazy {
        ExtraStockV2Binding.bind(itemView)
    }
    private val titleView: TextView = binding.titleView
    private val button: AppCompatButton = binding.button

    override fun bindItem(item: ExtraStockItem) {
        val selectedOption = item.stockInfo()
        titleView.run {
            text  = itemView.context.getString(R.string.option_selected_stock, selectedOption.name(), selectedOption.quantityText()).toSpannedText()
            // The same formatted string is converted to spanned text and then to a plain String,
            // so screen readers get the text without its spans.
            contentDescription  = itemView.context.getString(R.string.option_selected_stock, selectedOption.name(), selectedOption.quantityText()).toSpannedText().toString()
        }
        button.run {
            // The name is filled into a format resource so the remove button's label says which
            // option it removes.
            contentDescription = String.format(titleView.context.getString(R.string.accessible_label_remove_selected), selectedOption.name())
            setOnClickListener { view ->
                view.sendTracking(areaCode = "200004161")
                viewModel.onStockButtonClick(item)
            }
        }
    }
}
