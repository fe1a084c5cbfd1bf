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
    override fun getActionHandler(): HomeInfoLabelsData? = null


    override fun getLogger(): HomeServiceDeliveryData? = null

    override fun getRepository(): HomeHookingPurchaseData? = null

    override fun getTracker(): Tracker? = deliveryTagsData
    override fun getRouter(): ReviewItem? = reviewData

    /** A repeat card's info has no title line; its texts are the delivery tags and the review. */
    override fun getTitle(): String? = null

    /** The info shows when it has delivery tags or a review. */
    override fun isEnabled(): Boolean = deliveryTagsData != null || reviewData != null
}
