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
     * title and isEnabled are not stored. Both are recomputed from this instance on every read.
     */
    override val title: String
        get() = androidx.fragment.app.a_2.b(this)

    override val router: HomeReviewData?
        get() = reviewData

    override val isEnabled: Boolean
        get() = androidx.fragment.app.a_2.e(this)

    override val repository: HomeHookingPurchaseData?
        get() = hookingPurchaseData

    override val actionHandler: HomeInfoLabelsData?
        get() = infoLabelsData

    override val logger: HomeServiceDeliveryData?
        get() = serviceDeliveryData

    override val tracker: HomeDeliveryTagsData?
        get() = deliveryTagsData
}
