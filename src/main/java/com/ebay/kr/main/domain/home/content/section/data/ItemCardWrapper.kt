package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * An item card as a grid cell of a home section: the card, the listing texts shown under its
 * image ([listingInfo]) and the key its section's coupon prices are filed under ([couponKey]).
 */
sealed class ItemCardWrapper : ListItem<ItemCardWrapper> {
    abstract val itemCard: ItemCard
    abstract val listingInfo: List<DisplayText>?
    abstract val couponKey: String?

    override fun isItemsSame(target: ItemCardWrapper): Boolean = itemCard.itemNo == target.itemCard.itemNo

    override fun isContentsSame(target: ItemCardWrapper): Boolean = this == target

    /** A cell of a three-column grid (ItemCardGrid3xViewHolder). */
    data class ItemCardWrapperGridThreeX(
        override val itemCard: ItemCard,
        override val listingInfo: List<DisplayText>? = null,
        override val couponKey: String? = null,
    ) : ItemCardWrapper()

    /** A cell of a two-column grid (ItemCardGrid2xViewHolder). */
    data class ItemCardGrid2xContent(
        override val itemCard: ItemCard,
        override val listingInfo: List<DisplayText>? = null,
        override val couponKey: String? = null,
    ) : ItemCardWrapper()
}
