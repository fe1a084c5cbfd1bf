/*
 * Holds the displayed values for one related item card: up to three thumbnail images, a top-left
 * tag with its background color, a badge image with alt text, display lists for prices, discount
 * and fees, review text, the item name, a display type and a thumbnail style. equals, hashCode and
 * toString all walk the same sixteen fields in declaration order, so equal instances always hash
 * equally.
 */
package app.entity

import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface.ThumbnailStyle
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType

/**
 * The List<*> fields accept lists of any element type; equality on them follows the List contract
 * of same elements in the same order, so a reordered list makes two items unequal.
 */
class VipRelatedItemUiData(
    val thumbnailMainImage: String,
    val thumbnailLeftTopTag: List<*>?,
    val thumbnailLeftTopTagBackgroundColor: String?,
    val thumbnailMainImage2: String?,
    val thumbnailMainImage3: String?,
    val bigSmileDayBadgeImage: String?,
    val bigSmileDayBadgeAltText: String?,
    val finalExposureDiscountRate: List<*>?,
    val finalExposureOriginPrice: List<*>?,
    val finalExposurePrice: List<*>?,
    val additionalExposureDisplays: List<*>?,
    val itemName: String,
    val additionalFees: List<*>?,
    val reviewString: List<*>?,
    @JvmField
    val displayType: RelatedItemDisplayType,
    val thumbnailStyle: ThumbnailStyle?
) {
    /**
     * Value equality over all sixteen fields; displayType and the two non-null strings are
     * compared directly, while the nullable fields are equal when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipRelatedItemUiData)
            return false
        return thumbnailMainImage == other.thumbnailMainImage &&
                thumbnailLeftTopTag == other.thumbnailLeftTopTag &&
                thumbnailLeftTopTagBackgroundColor == other.thumbnailLeftTopTagBackgroundColor &&
                thumbnailMainImage2 == other.thumbnailMainImage2 &&
                thumbnailMainImage3 == other.thumbnailMainImage3 &&
                bigSmileDayBadgeImage == other.bigSmileDayBadgeImage &&
                bigSmileDayBadgeAltText == other.bigSmileDayBadgeAltText &&
                finalExposureDiscountRate == other.finalExposureDiscountRate &&
                finalExposureOriginPrice == other.finalExposureOriginPrice &&
                finalExposurePrice == other.finalExposurePrice &&
                additionalExposureDisplays == other.additionalExposureDisplays &&
                itemName == other.itemName &&
                additionalFees == other.additionalFees &&
                reviewString == other.reviewString &&
                displayType == other.displayType &&
                thumbnailStyle == other.thumbnailStyle
    }

    /**
     * Each step is result = 31 * result + field hash, with 0 for a null field, so order matters:
     * for two fields a then b the result is 31·a + b, while swapping their values gives 31·b + a,
     * which usually differs.
     */
    override fun hashCode(): Int {
        var result = thumbnailMainImage.hashCode()
        result = 31 * result + (thumbnailLeftTopTag?.hashCode() ?: 0)
        result = 31 * result + (thumbnailLeftTopTagBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (thumbnailMainImage2?.hashCode() ?: 0)
        result = 31 * result + (thumbnailMainImage3?.hashCode() ?: 0)
        result = 31 * result + (bigSmileDayBadgeImage?.hashCode() ?: 0)
        result = 31 * result + (bigSmileDayBadgeAltText?.hashCode() ?: 0)
        result = 31 * result + (finalExposureDiscountRate?.hashCode() ?: 0)
        result = 31 * result + (finalExposureOriginPrice?.hashCode() ?: 0)
        result = 31 * result + (finalExposurePrice?.hashCode() ?: 0)
        result = 31 * result + (additionalExposureDisplays?.hashCode() ?: 0)
        // Written as result * 31 but gives the same value as the other steps, since multiplication
        // order does not matter.
        result = result * 31 + itemName.hashCode()
        result = 31 * result + (additionalFees?.hashCode() ?: 0)
        result = 31 * result + (reviewString?.hashCode() ?: 0)
        result = 31 * result + (displayType.hashCode())
        result = 31 * result + (thumbnailStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all sixteen fields by name in declaration order; List<*> fields appear through their
     * own toString and null fields as null.
     */
    override fun toString(): String {
        return "VipRelatedItemUiData(" +
                "thumbnailMainImage=$thumbnailMainImage, " +
                "thumbnailLeftTopTag=$thumbnailLeftTopTag, " +
                "thumbnailLeftTopTagBackgroundColor=$thumbnailLeftTopTagBackgroundColor, " +
                "thumbnailMainImage2=$thumbnailMainImage2, " +
                "thumbnailMainImage3=$thumbnailMainImage3, " +
                "bigSmileDayBadgeImage=$bigSmileDayBadgeImage, " +
                "bigSmileDayBadgeAltText=$bigSmileDayBadgeAltText, " +
                "finalExposureDiscountRate=$finalExposureDiscountRate, " +
                "finalExposureOriginPrice=$finalExposureOriginPrice, " +
                "finalExposurePrice=$finalExposurePrice, " +
                "additionalExposureDisplays=$additionalExposureDisplays, " +
                "itemName=$itemName, " +
                "additionalFees=$additionalFees, " +
                "reviewString=$reviewString, " +
                "displayType=$displayType, " +
                "thumbnailStyle=$thumbnailStyle)"
    }
}
