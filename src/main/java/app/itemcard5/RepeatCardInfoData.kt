package app.itemcard5

import app.deliverytags.Tracker
import app.review.model.ReviewItem
import content.ContentSource
import home.HomeInfoLabelsData
import home.servicedelivery.HomeServiceDeliveryData
import hooking.HomeHookingPurchaseData

/**
 * Exposes only the delivery tags through getTracker and the review data through getRouter; the
 * other three getters always return null.
 */
data class RepeatCardInfoData(private val deliveryTagsData: RepeatDeliveryTagsData?,
                         private val reviewData: RepeatReviewData?
) : ContentSource {
    override fun getHandleHintDynamicRule(): HomeInfoLabelsData? = null


    override fun getCachedNativeModuleErrorStrings(): HomeServiceDeliveryData? = null

    override fun getIsUnionMember(): HomeHookingPurchaseData? = null

    override fun getTracker(): Tracker? = deliveryTagsData
    override fun getRouter(): ReviewItem? = reviewData
}
