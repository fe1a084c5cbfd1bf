package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

/**
 * One row of a list-type item section (ListItemChildViewHolder): the item card with the label
 * colour of its section and the section's template type. id keys the coupon prices cached for it.
 */
data class ListItemData(
    val id: String? = null,
    val itemCard: ItemCard,
    val labelColor: String? = null,
    val contentType: ContentType? = null,
) : ListItem<ListItemData>
