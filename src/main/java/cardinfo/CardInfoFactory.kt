package cardinfo

import app.display.image.ImageDisplayText
import app.home.review.HomeReviewData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ralmelix.gds.component.common.ItemScaleType
import home.delivery.HomeDeliveryTagsData
import home.labels.HomeInfoLabelsData
import homecard.HomeCardInfoData
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the card info block of a home item card (the block under its title that the card info
 * view shows): the delivery fee texts as its delivery tags, its info labels on one line (each
 * label's first text with its image, as the combination card builds them) and its review line
 * (star point and review count), at the card's scale.
 */
object CardInfoFactory {

    /**
     * The card's info labels alone (each label's first text with its image, as [from] builds
     * them), at [itemScaleType] on at most [maxLines] lines.
     */
    @JvmStatic
    fun infoLabels(itemCard: ItemCard, itemScaleType: ItemScaleType, maxLines: Int): HomeInfoLabelsData =
        HomeInfoLabelsData(
            itemCard.infoLabels?.map { ImageDisplayText(it.text?.firstOrNull(), it.image) }?.toImmutableList(),
            itemScaleType,
            maxLines,
        )

    @JvmStatic
    fun from(itemCard: ItemCard, itemScaleType: ItemScaleType): HomeCardInfoData =
        HomeCardInfoData(
            itemScaleType = itemScaleType,
            reviewData = itemCard.reviewPoint?.let {
                HomeReviewData(itemScaleType, it.starPoint?.toString(), it.reviewCount)
            },
            infoLabelsData = HomeInfoLabelsData(
                itemCard.infoLabels?.map { ImageDisplayText(it.text?.firstOrNull(), it.image) }?.toImmutableList(),
                itemScaleType,
                1,
            ),
            deliveryTagsData = HomeDeliveryTagsData(itemCard.deliveryFee?.toImmutableList()),
        )

    /**
     * The same block as the home cards' content source (home.card.HomeCardInfoData, the card info
     * data the small recommendation cards hold): the delivery fee texts as its delivery tags, the
     * info labels as they come and the review line (star point and review count as plain texts);
     * a part the card lacks stays null. The card has no hooking or service delivery lines.
     */
    @JvmStatic
    fun toContentSource(itemCard: ItemCard): home.card.HomeCardInfoData =
        home.card.HomeCardInfoData(
            deliveryTagsData = itemCard.deliveryFee?.let {
                home.delivery2.HomeDeliveryTagsData(it.toImmutableList(), null, null)
            },
            infoLabelsData = itemCard.infoLabels?.let { home.HomeInfoLabelsData(it.toImmutableList()) },
            reviewData = itemCard.reviewPoint?.let {
                home.review.HomeReviewData(
                    it.starPoint?.let { point -> DisplayText(point.toString()) },
                    it.reviewCount?.let { count -> DisplayText(count) },
                    null,
                )
            },
            hookingPurchaseData = null,
            serviceDeliveryData = null,
        )
}
