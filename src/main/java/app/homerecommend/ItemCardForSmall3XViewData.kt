package app.homerecommend

import app.ats.ATSData as AtsData
import app.cardinfo.CardInfo
import app.price.PriceWithCouponInfo
import app.viewdata.TrackableViewData
import itemtag.ItemTagInfo
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class ItemCardForSmall3XViewData(
    val itemNo: String?,
    val itemUrl: String?,

    val itemUts: UTSTrackingDataV2?,

    val itemImageUrl: String?,
    val itemImageAltText: String?,

    val bigSmileTagImageUrl: String?,
    val bigSmileTagImageAltText: String?,

    val hotSignalImageUrl: String?,

    val itemMainTitle: String?,

    val officialTagImageUrl: String?,
    val officialPrefixText: DisplayText?,
    val officialBrandText: DisplayText?,

    val isAdItem: Boolean?,
    val clickUrl: String?,
    @JvmField
    val impressionUrl: String?,
    @JvmField
    val viewableImpressionUrl: String?,

    @JvmField
    val aTracking: ATrackingData?,

    val priceWithCouponInfo: PriceWithCouponInfo,

    val cardInfo: CardInfo

) : TrackableViewData(), app.analytics.events.ExposureKeyHolder {
    /**
     * The exposure key of the recommendation section the card is shown in, which the section's
     * ATS tracking action (RecommendationActionHandler) sets before it sends the card's exposure.
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    override var exposureKeyData: com.ebay.kr.mage.arch.data.ExposureKeyData? = null

    /** The card's tag (the Big Smile tag image and its text), as the card's tag row draws it. */
    val itemTagInfo: ItemTagInfo
        get() = ItemTagInfo(bigSmileTagImageUrl, bigSmileTagImageAltText)

    /** The item's click tracking ([itemUts]), as the small card's click reports it. */
    val utsTrackingData: UTSTrackingDataV2?
        get() = itemUts

    /**
     * A new AtsData is built from the click, viewable-impression and impression URLs on every
     * read.
     */
    override val atsData: AtsData
        get() = AtsData(
            clickUrl,
            viewableImpressionUrl,
            impressionUrl,
            null
        )

    /**
     * It is declared in the body, so selection is left out of equals, hashCode and copy.
     */
    @JvmField
    var selected: Boolean = false
}
