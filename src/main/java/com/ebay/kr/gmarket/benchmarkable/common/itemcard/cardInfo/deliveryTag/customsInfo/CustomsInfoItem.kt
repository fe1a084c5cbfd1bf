package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The customs information that closes an item card's delivery tags (overseas items): its label,
 * and the title and content of the popover that a tap on it opens.
 */
data class CustomsInfoItem(
    val label: DisplayText? = null,
    val popoverTitle: List<DisplayText>? = null,
    val popoverContent: List<DisplayText>? = null,
) : ListItem<CustomsInfoItem> {
    /** The text read out for the customs information: its label. */
    val displayText: DisplayText?
        get() = label
}

/** Whether an item card has customs information to show after its delivery tags. */
fun CustomsInfoItem?.isCustomsInfoEnabled(): Boolean = this != null && label?.text.isNullOrEmpty().not()

/**
 * Whether the delivery tags end with the customs (tax) information, so the last tag is drawn
 * as followed by it.
 */
fun CustomsInfoItem?.hasTaxInfo(): Boolean = isCustomsInfoEnabled()
