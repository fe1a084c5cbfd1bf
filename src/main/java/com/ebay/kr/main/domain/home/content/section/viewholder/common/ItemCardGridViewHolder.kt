package com.ebay.kr.main.domain.home.content.section.viewholder.common

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.home.content.section.data.ItemCardGridViewModel

/** One text block of an item card's info grid (a grid cell of [ItemCardViewHolder]'s row). */
class ItemCardGridViewHolder(parent: ViewGroup) :
    MageViewHolder<ItemCardGridViewModel>(textRowView(parent, paddingDp = 2)) {

    override fun bindItem(item: ItemCardGridViewModel) {
        bindTextBlock(itemView as AppCompatTextView, item.itemCardInfo, item.updateTextColor)
    }
}
