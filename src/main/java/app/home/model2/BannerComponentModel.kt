package app.home.model2

import app.ats.ATSData
import app.common.BaseExposableItem
import app.tracking5.DataTracking
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.TabContentComponent
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/** 공통으로 사용하는 배너 모델
 * - [TabContentComponent.Type] 참고
 */
class BannerComponentModel(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("mainText")
    val mainText: String? = null,
    @SerializedName("text1")
    val text1: String? = null,
    @SerializedName("text2")
    val text2: String? = null,
    @SerializedName("text3")
    val text3: String? = null,
    @SerializedName("isNew")
    val isNew: Boolean = false,
    @SerializedName("alternativeText")
    val alternativeText: String? = null,
    @SerializedName("isAdBanner")
    val isAdBanner: Boolean = false,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("clickSecureUrl", alternate = ["clickUrl"])
    val clickSecureUrl: String? = null,
    @SerializedName("impSecureUrl", alternate = ["impUrl"])
    val impSecureUrl: String? = null,
    @SerializedName("uts")
    var uts: UTSTrackingDataV2? = null,
    @SerializedName("impressionUts")
    var impressionUts: UTSTrackingDataV2? = null,
    @SerializedName("imageRatio")
    var imageRatio: Float?=null, // 이미지 비율 조정. [1:0] 경우 w:h = imageRatio:1
    @SerializedName("adImpression")
    val adImpression: ATSData? = null,
    var isMoreIcon: Boolean = false,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null,

    @SerializedName("_componentType")
    val componentType: TabContentComponent.Type = TabContentComponent.Type.None,
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,
) : BaseExposableItem(), SectionMarker {

    // 현재 API 응답에 없음
    var position: Int = 0

    // 현재 API 응답에 없음
    var spanSize: Int = 0

    // How many banners [position] counts among (the banner row's "position of total" text reads
    // both); like position, not in the API response and left out of equals, hashCode and toString.
    var totalCount: Int = 0
    // Set after parsing. Like position and spanSize, it is left out of equals, hashCode and
    // toString, so two banners that differ only in these compare equal.
    var contentType: ContentType? = null

    // This returns aTracking unchanged under another name, and adImpressionData likewise returns
    // adImpression.
    val aTrackingData: ATrackingData?
        get() = aTracking


    val adImpressionData: ATSData?
        get() = adImpression

    /** The banner's main text, first text and landing, as a related module's footer shows it (its title, subtitle and link). */
    val title: String?
        get() = mainText

    val subTitle: String?
        get() = text1

    val link: String?
        get() = landingUrl

    /** The click tracking of the banner: uts (impressionUts is the impression's). */
    val clickTracking: UTSTrackingDataV2?
        get() = uts

    /** The same click tracking, as the compose banner rows name it. */
    val clickUts: UTSTrackingDataV2?
        get() = uts

    /** The same click tracking, as the item-card actions name it. */
    val utsTrackingData: UTSTrackingDataV2?
        get() = uts

    /** The banner's main text ([mainText]), the line a notice banner row shows as its message. */
    val message: String?
        get() = mainText

    /** The click tracking ([uts]) under the name the notice banner rows send it by. */
    val trackingInfo: UTSTrackingDataV2?
        get() = uts

    /** Whether the banner is an ad (isAdBanner), which the rows announce with "AD". */
    val isAd: Boolean
        get() = isAdBanner

    // This is null whenever aTracking is null.
    override val exposure: AUTData?
        get() = aTracking?.exposure

    override val atsData: ATSData?
        get() = adImpression

    // Compares every constructor field, including the mutable uts, impressionUts, imageRatio and
    // isMoreIcon. Changing one of those after the object is stored in a hash-based set or map
    // changes its hash, and the entry may no longer be found.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerComponentModel) return false

        if (imageUrl != other.imageUrl) return false
        if (landingUrl != other.landingUrl) return false
        if (mainText != other.mainText) return false
        if (text1 != other.text1) return false
        if (text2 != other.text2) return false
        if (text3 != other.text3) return false
        if (isNew != other.isNew) return false
        if (alternativeText != other.alternativeText) return false
        if (isAdBanner != other.isAdBanner) return false
        if (bgColor != other.bgColor) return false
        if (clickSecureUrl != other.clickSecureUrl) return false
        if (impSecureUrl != other.impSecureUrl) return false
        if (uts != other.uts) return false
        if (impressionUts != other.impressionUts) return false
        if (imageRatio != other.imageRatio) return false
        if (adImpression != other.adImpression) return false
        if (isMoreIcon != other.isMoreIcon) return false
        if (aTracking != other.aTracking) return false
        if (componentType != other.componentType) return false
        if (dataTracking != other.dataTracking) return false

        return true
    }

    // Must use exactly the fields that equals checks, so a field added to one belongs in the
    // other. Null fields contribute 0, and each step multiplies by 31 before adding the next
    // field's hash.
    override fun hashCode(): Int {
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (text1?.hashCode() ?: 0)
        result = 31 * result + (text2?.hashCode() ?: 0)
        result = 31 * result + (text3?.hashCode() ?: 0)
        result = 31 * result + isNew.hashCode()
        result = 31 * result + (alternativeText?.hashCode() ?: 0)
        result = 31 * result + isAdBanner.hashCode()
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (clickSecureUrl?.hashCode() ?: 0)
        result = 31 * result + (impSecureUrl?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        // Kotlin's Any?.hashCode() returns 0 for null, which matches the "?: 0" used for the other
        // nullable fields.
        result = 31 * result + impressionUts.hashCode()
        result = 31 * result + (imageRatio?.hashCode() ?: 0)
        result = 31 * result + (adImpression?.hashCode() ?: 0)
        result = 31 * result + isMoreIcon.hashCode()
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        result = 31 * result + componentType.hashCode()
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        return result
    }

    // Prints componentType under its JSON key, _componentType.
    override fun toString(): String {
        return "BannerComponentModel(imageUrl=$imageUrl, landingUrl=$landingUrl, mainText=$mainText, text1=$text1, text2=$text2, text3=$text3, isNew=$isNew, alternativeText=$alternativeText, isAdBanner=$isAdBanner, bgColor=$bgColor, clickSecureUrl=$clickSecureUrl, impSecureUrl=$impSecureUrl, uts=$uts, impressionUts=$impressionUts, imageRatio=$imageRatio, adImpression=$adImpression, isMoreIcon=$isMoreIcon, aTracking=$aTracking, _componentType=$componentType, dataTracking=$dataTracking)"
    }
}
