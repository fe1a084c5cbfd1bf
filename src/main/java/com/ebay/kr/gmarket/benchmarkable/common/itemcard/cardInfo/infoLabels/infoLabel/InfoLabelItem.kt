package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DeliveryTag

/**
 * One label of an item card's info label row (InfoLabelsView makes one per delivery tag, with the
 * row's title and emphasis flags): the tag, whether its title shows and whether it is drawn
 * emphasized. Two items are the same label when their tags are equal.
 */
class InfoLabelItem(
    private val groupData: DeliveryTag,
    private val isTitleVisible: Boolean,
    isEmphasized: Boolean,
) : ListItem<InfoLabelItem> {
    private val emphasized = isEmphasized

    fun deliveryTag(): DeliveryTag = groupData

    fun isEmphasized(): Boolean = emphasized

    fun isTitleVisible(): Boolean = isTitleVisible

    /**
     * Whether the tag is drawn with a border: it has a border colour, so its box shows only with
     * both colours (InfoLabelViewHolder's rule, the same as InfoLabelCompose's border check).
     */
    fun hasBorder(): Boolean = groupData.borderColor != null

    override fun isItemsSame(target: InfoLabelItem): Boolean = groupData == target.groupData

    override fun isContentsSame(target: InfoLabelItem): Boolean =
        groupData == target.groupData && isTitleVisible == target.isTitleVisible && emphasized == target.emphasized
}
