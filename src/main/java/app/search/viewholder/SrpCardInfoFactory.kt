package app.search.viewholder

import app.customs.list.CustomsInfoListItem
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ralmelix.gds.component.common.ItemScaleType
import delivery.tags.DeliveryTagsData
import kotlinx.collections.immutable.toImmutableList
import srp.card.PelvaTorCardInfoData
import srp.infolabels.PelvaTorInfoLabelsData
import srp.review.PelvaTorReviewData

/**
 * Builds the card info block of a search result item card (the block under its title that the
 * card info view shows): its delivery tags with the customs notice, its info labels (the item's
 * LMO tags) and its review line (star score, feedback count and purchase count), at the card's
 * scale. The search rows' shrunk calls (`u_2.d(data, scale, flag, defaults)`) reach it through
 * [d].
 */
object SrpCardInfoFactory {

    @JvmStatic
    fun create(
        data: ItemCardGeneralViewModelData?,
        itemScaleType: ItemScaleType,
        isGridInFlexbox: Boolean = true,
    ): PelvaTorCardInfoData {
        val info = data?.commonItemInfo
        val score = info?.score
        return PelvaTorCardInfoData(
            itemScaleType = itemScaleType,
            deliveryTagsData = DeliveryTagsData(
                deliveryTags = info?.deliveryTags?.toImmutableList(),
                customsInfoListItem = data?.customsInfo?.run {
                    CustomsInfoListItem(
                        displayText = displayText,
                        tooltipTitle = tooltip?.title,
                        tooltipContent = tooltip?.body,
                    )
                },
            ),
            infoLabelsData = info?.lmoTagList?.let {
                PelvaTorInfoLabelsData(it.toImmutableList(), isGridInFlexbox)
            },
            reviewData = score?.let {
                PelvaTorReviewData(
                    itemScaleType,
                    it.avgStarScore,
                    it.feedbackCount?.text,
                    it.payCountPrefix,
                    it.payCount?.text,
                )
            },
        )
    }

    /**
     * [create] in the compiled form with its defaults mask, as the shrunk callers write it: bit 4
     * (the third argument) set leaves [isGridInFlexbox] to its default.
     */
    @JvmStatic
    fun d(
        data: ItemCardGeneralViewModelData?,
        itemScaleType: ItemScaleType,
        isGridInFlexbox: Boolean,
        defaults: Int,
    ): PelvaTorCardInfoData =
        create(data, itemScaleType, if (defaults and 4 != 0) true else isGridInFlexbox)
}
