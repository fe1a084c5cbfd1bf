package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import textblock.CardTextBlock

/**
 * One text block row of an item card's info list (ItemCardViewHolder); updateTextColor says
 * whether the text takes the block's own colour.
 */
data class ItemCardViewModel(
    val itemCardInfo: CardTextBlock,
    val updateTextColor: Boolean = false,
) : ListItem<ItemCardViewModel>

/** The same text block laid out in a grid cell (ItemCardGridViewHolder). */
data class ItemCardGridViewModel(
    val itemCardInfo: CardTextBlock,
    val updateTextColor: Boolean = false,
) : ListItem<ItemCardGridViewModel>
