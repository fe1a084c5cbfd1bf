/*
 * Holds one banner slot that Gson reads from JSON, each property filled from the key named in its
 * SerializedName annotation. Outside code can only read the properties because their setters are
 * private, while Gson writes the backing fields directly. Equality and hashing cover all eight
 * properties in one order, so slots built from identical JSON compare equal and hash alike.
 */
package app.home.model2

import com.ebay.kr.gmarket.feature.main.viewholder.AdImpression
import com.ebay.kr.main.domain.home.content.section.data.BannerFormatType
import com.ebay.kr.main.domain.home.content.section.data.BannerSlotDisplayType
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

public class BannerSlot {
    @SerializedName("imageUrl")
    public var imageUrl: String? = null
        private set

    @SerializedName("landingUrl")
    public var landingUrl: String? = null
        private set

    @SerializedName("videoUrl")
    public var videoUrl: String? = null
        private set

    @SerializedName("alternativeText")
    public var alternativeText: String? = null
        private set

    @SerializedName("bannerFormatType")
    public var bannerFormatType: BannerFormatType? = null
        private set


    @SerializedName("bannerSlotDisplayType")
    public var bannerSlotDisplayType: BannerSlotDisplayType? = null
        private set

    @SerializedName("adImpression")
    public var adImpression: AdImpression? = null
        private set

    @SerializedName("uts")
    public var uts: UTSTrackingDataV2? = null
        private set

    /**
     * Each property is checked in declaration order; the first mismatch returns false, and two
     * nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerSlot) return false
        if (imageUrl != other.imageUrl) return false
        if (landingUrl != other.landingUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (alternativeText != other.alternativeText) return false
        if (bannerFormatType != other.bannerFormatType) return false
        if (bannerSlotDisplayType != other.bannerSlotDisplayType) return false
        if (adImpression != other.adImpression) return false
        if (uts != other.uts) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property's hash, with null adding 0. For
        // example, if only imageUrl is set with hash h, the result is h times 31 to the seventh
        // power. Keep the order and property set in step with equals.
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (alternativeText?.hashCode() ?: 0)
        result = 31 * result + (bannerFormatType?.hashCode() ?: 0)
        result = 31 * result + (bannerSlotDisplayType?.hashCode() ?: 0)
        result = 31 * result + (adImpression?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BannerSlot(imageUrl=$imageUrl, landingUrl=$landingUrl, videoUrl=$videoUrl, " +
            "alternativeText=$alternativeText, bannerFormatType=$bannerFormatType, " +
            "bannerSlotDisplayType=$bannerSlotDisplayType, adImpression=$adImpression, uts=$uts)"
}
