package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.deliveryTags

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * One delivery tag of the card info's tag row (DeliveryTagsView builds one per tag): the tag's
 * label ([text]) and its text ([attachment]), whether a divider follows it (every tag but the
 * last) and whether the customs information comes after the row ([isLayoutGravityEnabled]).
 */
data class DeliveryTagItem(
    val text: DisplayText?,
    val attachment: DisplayText?,
    val isDivider: Boolean,
    val isLayoutGravityEnabled: Boolean,
) : ListItem<DeliveryTagItem>
