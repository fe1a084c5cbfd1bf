/*
 * Describes the labels a card shows and how they are read; every member has a default, so an
 * implementer overrides only what differs.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels

import com.ebay.kr.mage.ui.common.DeliveryTag
import com.ralmelix.gds.component.common.ItemScaleType
import kotlinx.collections.immutable.ImmutableList

interface InfoLabelsData {
    val labels: ImmutableList<DeliveryTag>?
        get() = null

    val maxLines
        get() = Int.MAX_VALUE

    /**
     * Each label gives its info text, a space, then its texts joined: info "A" with texts "b", "c"
     * gives "A b, c". Null labels give an empty string.
     */
    val contentDescription: String
        get() = labels?.joinToString { groupData ->
            groupData.info?.text.orEmpty() + " " +
                    groupData.texts?.joinToString { it.text.orEmpty() }.orEmpty()
        }.orEmpty()

    val isEmphasized: Boolean
        get() = true

    val isTitleVisible: Boolean
        get() = true

    val scaleType: ItemScaleType?
        get() = null
}
