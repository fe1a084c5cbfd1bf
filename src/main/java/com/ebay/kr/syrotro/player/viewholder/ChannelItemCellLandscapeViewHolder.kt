/*
 * Renders one channel as a title cell in the landscape layout, marking it selected from the model
 * and reporting taps through the supplied callback.
 */
package com.ebay.kr.syrotro.player.viewholder

import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ChannelItemCellLandscapeBinding
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import playeritem.ChannelCellLandscapeItem

class ChannelItemCellLandscapeViewHolder(
    parent: ViewGroup,
    private val onClickItem: (SyroTroCompanyModel) -> Unit
) : MageViewHolder<ChannelCellLandscapeItem>(parent, R.layout.channel_item_cell_landscape) {

    /**
     * Bound lazily to the already-inflated itemView on first access.
     */
    val cellBinding: ChannelItemCellLandscapeBinding by lazy { ChannelItemCellLandscapeBinding.bind(itemView) }

    override fun bindItem(item: ChannelCellLandscapeItem) {
        val model = item.model
        cellBinding.titleText.run {
            text = model.name
            // A null selection flag is shown as not selected.
            isSelected = model.isSelected ?: false
        }
        // The listener is reset on every bind, so a recycled cell reports the model it currently
        // shows.
        cellBinding.root.setOnClickListener {
            onClickItem(model)
        }
    }
}
