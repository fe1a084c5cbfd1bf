package delivery

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsData
import com.ebay.kr.mage.ui.common.DeliveryTag2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Card info delivery tag blocks built from an item's tags. */
object DeliveryTagsDataFactory {
    /** The tags as a DeliveryTagsData (no customs information); no tags give an empty block. */
    fun create(tags: List<DeliveryTag2>?): DeliveryTagsData {
        val deliveryTags = tags?.toImmutableList()
        return object : DeliveryTagsData {
            override val deliveryTags: ImmutableList<DeliveryTag2>?
                get() = deliveryTags
        }
    }
}
