package cardinfo

import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ralmelix.gds.component.common.ItemScaleType
import home.labels.HomeInfoLabelsData
import homecard.HomeCardInfoData

/** The card info block of a home item card ([CardInfoFactory]), under the names the grid cards call. */
object CardInfo {
    @JvmStatic
    fun from(itemCard: ItemCard, itemScaleType: ItemScaleType): HomeCardInfoData =
        CardInfoFactory.from(itemCard, itemScaleType)

    /** The block with its info labels on at most [maxLabelLines] lines. */
    @JvmStatic
    fun create(itemCard: ItemCard, itemScaleType: ItemScaleType, maxLabelLines: Int): HomeCardInfoData {
        val data = CardInfoFactory.from(itemCard, itemScaleType)
        return data.copy(
            infoLabelsData = HomeInfoLabelsData(data.infoLabelsData.infoLabels, itemScaleType, maxLabelLines),
        )
    }
}

/** Whether the block shows nothing: no review, no info label and no delivery tag. */
fun HomeCardInfoData.isEmpty(): Boolean =
    reviewData == null && infoLabelsData.infoLabels.isNullOrEmpty() && deliveryTagsData.deliveryTags.isNullOrEmpty()
