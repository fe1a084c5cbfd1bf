package com.ebay.kr.main.domain.home.content.section.viewholder.common

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import color.ColorParser
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.home.content.section.data.ItemCardViewModel

/** One text block of an item card's info list: its text, bold when the block is, in its colour when asked. */
class ItemCardViewHolder(parent: ViewGroup) :
    MageViewHolder<ItemCardViewModel>(textRowView(parent, paddingDp = 1)) {

    override fun bindItem(item: ItemCardViewModel) {
        bindTextBlock(itemView as AppCompatTextView, item.itemCardInfo, item.updateTextColor)
    }
}

internal fun bindTextBlock(view: AppCompatTextView, block: textblock.CardTextBlock, updateTextColor: Boolean) {
    view.text = block.text
    view.setBold(block.isBold)
    if (updateTextColor) {
        ColorParser.parseColorOrNull(block.textColor)?.let { view.setTextColor(it) }
    }
}
