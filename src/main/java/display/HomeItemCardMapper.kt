/*
 * Maps one home V2 item component to the item card data that the home renders at a given scale.
 * from() builds each part on its own: the image label frame, the thumbnail, the description, the
 * delivery tags, the review and the service delivery. It then gathers the card-info parts and
 * passes everything, with the component's landing action and tracking, to HomeItemCardData. The
 * mapper keeps no state, so each call reads only its arguments. An optional part stays null when
 * its source field is missing.
 */
package display

import app.home.coupon.PriceDisplayInfo
import app.home.model2.ItemComponentModelV2
import app.home.thumbnail.HomeThumbnailData
import app.item2.HomeItemCardData
import app.itemcard3.PriceConfig
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData
import home.HomeInfoLabelsData
import home.card.HomeCardInfoData
import home.delivery2.HomeDeliveryTagsData
import home.review.HomeReviewData
import home.servicedelivery.HomeServiceDeliveryData
import hooking.HomeHookingPurchaseData
import itemcard.thumbnail.ThumbnailFrame
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the item card of a home V2 item component (the card the home's multi-gallery shows, as
 * [SectionItemBuilder] makes it): the thumbnail (image, guide label, ad and campaign tags, image
 * label), the price block over the component's prices, the item name as the description, and the
 * card info (delivery fee, info labels, review, hooking lines, service delivery) at [scale], with the
 * component's landing and tracking data.
 */
object HomeItemCardMapper {

    @JvmStatic
    fun from(item: ItemComponentModelV2, scale: ItemScaleType): HomeItemCardData {
        // A missing imageLabel gives no frame. The colour type is matched by enum name, so any
        // type other than SECTION_THEME, null included, falls back to BASIC.
        val label = item.imageLabel?.let {
            ThumbnailFrame(
                it.text,
                it.lottieUrl,
                it.iconUrl,
                it.labelColor?.toImmutableList(),
                if (it.labelColorType?.name == ThumbnailData.ImageLabelColorType.SECTION_THEME.name) {
                    ThumbnailData.ImageLabelColorType.SECTION_THEME
                } else {
                    ThumbnailData.ImageLabelColorType.BASIC
                },
            )
        }
        // The guide label type is matched by name against ThumbnailData's entries. A name with no
        // match leaves it null instead of failing.
        val thumbnail = HomeThumbnailData(
            scale,
            item.itemCardImage,
            1f,
            null,
            item.guideLabel?.guideLabelType?.let { type -> ThumbnailData.GuideLabelType.entries.firstOrNull { it.name == type.name } },
            null,
            item.adTag,
            item.campaignTag,
            label,
            false,
        )
        val description = object : DescriptionData {
            // The gds scale mirrors the item scale for LARGE and MEDIUM, and every other scale
            // becomes SMALL.
            override val scaleType = when (scale) {
                ItemScaleType.LARGE -> com.ralmelix.gds.component.common.ItemScaleType.LARGE
                ItemScaleType.MEDIUM -> com.ralmelix.gds.component.common.ItemScaleType.MEDIUM
                else -> com.ralmelix.gds.component.common.ItemScaleType.SMALL
            }
            override val title: String? = item.itemName
        }
        // The fee's text lists are copied into immutable lists; a null list stays null.
        val deliveryTags = item.deliveryFee?.let { fee ->
            HomeDeliveryTagsData(
                deliveryText = fee.text?.toImmutableList(),
                deliveryImage = fee.image,
                deliverySuffixText = fee.suffixText?.toImmutableList(),
            )
        }
        // A review block exists when any one of the three texts is present. For example, a buy
        // count alone still yields a block whose other two texts are null.
        val review = if (item.reviewPointText != null || item.reviewCountText != null || item.buyCountText != null) {
            HomeReviewData(item.reviewPointText, item.reviewCountText, item.buyCountText)
        } else {
            null
        }
        // Only the first service delivery entry is used, so an empty or null list gives none.
        val serviceDelivery = item.serviceDelivery?.firstOrNull()?.let {
            HomeServiceDeliveryData(scale, it.image, it.text?.toImmutableList())
        }
        // Info labels are built whenever lmos is non-null, even when it is empty, while hooks need
        // at least one entry.
        val cardInfo = HomeCardInfoData(
            deliveryTags,
            item.lmos?.let { HomeInfoLabelsData(it.toImmutableList()) },
            review,
            item.hooks?.takeIf { it.isNotEmpty() }?.let { HomeHookingPurchaseData(it.toImmutableList()) },
            serviceDelivery,
        )
        // The price block reads its prices from the component itself under the default config. All
        // three tracking values are null when dataTracking is missing.
        return HomeItemCardData(
            itemScaleType = scale,
            thumbnailInfoData = thumbnail,
            priceWithCouponData = PriceDisplayInfo(config = PriceConfig.DEFAULT, priceSource = item),
            descriptionData = description,
            cardInfoData = cardInfo,
            landingAction = item.landingAction,
            ats = item.dataTracking?.getAtsData(),
            aTrackingData = item.dataTracking?.aTracking,
            uts = item.dataTracking?.getUtsData(),
            themeColor = null,
        )
    }
}
