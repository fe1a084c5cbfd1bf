package cardinfo

import app.review.model.ReviewItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ralmelix.gds.component.common.ItemScaleType
import content.ListContent
import home.labels.HomeInfoLabelsData
import homecard.HomeCardInfoData
import hooking.HomeHookingPurchaseData
import tracker.Tracker

/**
 * An item card's info block as com.taobao.analysis.v3.ComposeUiUtils.CardInfoSection draws it, each
 * part null when the card has none: the delivery line ([getTitle]), the hooking lines
 * ([getHooking]), the benefit list ([getBenefit]), the info labels ([getBadge]) and the review line
 * ([getFooter]). The companion builds the home grid cards' block ([CardInfoFactory]), under the names
 * the grid cards call.
 */
interface CardInfo {
    fun getTitle(): Tracker?

    fun getBadge(): HomeInfoLabelsData?

    fun getHooking(): HomeHookingPurchaseData?

    fun getBenefit(): ListContent?

    fun getFooter(): ReviewItem?

    companion object {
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
}
