/*
 * Binds a divider row in the option list and sets its top margin from the item's flag: zero when
 * hasTopMargin is false, otherwise the pixel size of the option_divider_width dimension.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.StockDividerBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.StockDividerItem

@StabilityInferred(parameters = 0)
class StockDividerViewHolder(parent: ViewGroup) :
    MageViewHolder<StockDividerItem>(
        parent,
        R.layout.stock_divider
    ) {
    private val binding by lazy { StockDividerBinding.bind(itemView) }
    /**
     * Read once when the holder is built and reused on every bind, as a whole number of pixels.
     */
    private val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.option_divider_width)
    /**
     * The cast throws unless the divider view carries RecyclerView layout params, as an item's
     * root view does; the margin is written on every bind so a recycled holder never keeps the
     * previous item's margin.
     */
    override fun bindItem(item: StockDividerItem) {
        (
            binding.divider.layoutParams as RecyclerView.LayoutParams
        ).topMargin = if (!item.hasTopMargin) {
            0
        } else {
            dividerHeight
        }
    }
}
