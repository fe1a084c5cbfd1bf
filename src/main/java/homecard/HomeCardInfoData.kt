/*
 * Holds one home card's review, info-label and delivery-tag data with its item scale type, and
 * reports whether all three content parts are absent.
 */
package homecard

import com.ralmelix.gds.component.common.ItemScaleType
import home.delivery.HomeDeliveryTagsData
import home.labels.HomeInfoLabelsData
import app.home.review.HomeReviewData
import cardinfo.SrpCardInfoContract

data class HomeCardInfoData(
    val itemScaleType: ItemScaleType,
    override val reviewData: HomeReviewData?,
    override val infoLabelsData: HomeInfoLabelsData,
    override val deliveryTagsData: HomeDeliveryTagsData
) : SrpCardInfoContract {
    /**
     * Uses the contract's default summary unchanged.
     */
    override val summary: String
        get() = super.summary

    /** Whether the block shows nothing: no review, no info label and no delivery tag. */
    fun isEmpty(): Boolean =
        reviewData == null && infoLabelsData.infoLabels.isNullOrEmpty() && deliveryTagsData.deliveryTags.isNullOrEmpty()
}
