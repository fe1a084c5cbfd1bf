package infolabel

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsData
import com.ebay.kr.mage.ui.common.DeliveryTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** An item's info labels as the card info's label row takes them. */
object InfoLabelData {
    /** The labels as an InfoLabelsData, or null when there are none to show. */
    fun from(labels: List<DeliveryTag>?): InfoLabelsData? {
        val shown = labels?.takeIf { it.isNotEmpty() }?.toImmutableList() ?: return null
        return object : InfoLabelsData {
            override val labels: ImmutableList<DeliveryTag> = shown
        }
    }
}
