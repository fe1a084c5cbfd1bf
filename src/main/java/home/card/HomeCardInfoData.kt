package home.card

import content.ContentSource
import home.delivery2.HomeDeliveryTagsData
import home.HomeInfoLabelsData
import home.review.HomeReviewData
import hooking.HomeHookingPurchaseData
import home.servicedelivery.HomeServiceDeliveryData

/**
 * Holds five optional card sections, and any of them may be null. Each ContentSource member below
 * returns one field as it is, so those members are null whenever their section is.
 */
data class HomeCardInfoData(
    val deliveryTagsData: HomeDeliveryTagsData?,
    val infoLabelsData: HomeInfoLabelsData?,
    val reviewData: HomeReviewData?,
    val hookingPurchaseData: HomeHookingPurchaseData?,
    val serviceDeliveryData: HomeServiceDeliveryData?
): ContentSource {
    /**
     * title and isEnabled are not stored. Both are recomputed from this instance on every read:
     * the title is the delivery tags' spoken line, and the info is enabled when any section is there.
     */
    override fun getTitle(): String
        = deliveryTagsData?.tag ?: ""

    override fun getRouter(): HomeReviewData?
        = reviewData

    override fun isEnabled(): Boolean
        = deliveryTagsData != null || infoLabelsData != null || reviewData != null || hookingPurchaseData != null || serviceDeliveryData != null

    override fun getRepository(): HomeHookingPurchaseData?
        = hookingPurchaseData

    override fun getActionHandler(): HomeInfoLabelsData?
        = infoLabelsData

    override fun getLogger(): HomeServiceDeliveryData?
        = serviceDeliveryData

    override fun getTracker(): HomeDeliveryTagsData?
        = deliveryTagsData
}
