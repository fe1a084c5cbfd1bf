package app.shop.viewdata

import app.ats.ATSData
import app.common.ExposableItem
import app.display.image.ImageDisplayContent
import app.model.AdTrackingObject
import app.model.ThumbnailObject
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * One item card of the item page's carousels and ad lists (an ad item and its like): its thumbnail,
 * name, rating, prices and fees, the page it opens, and its ANNA, A- and ad tracking. Cards are
 * diffed against each other: [isItemsSame] says whether two are the same card, [isContentsSame]
 * whether it shows the same.
 */
interface ActionHandler2 : ExposableItem {
    val adTracking: AdTrackingObject?
    val tracking: ANNATrackingObject?
    val aTracking: ATrackingData?
    val thumbnail: ThumbnailObject
    val itemNo: String
    val itemName: String
    val isAd: Boolean
    val averagePoint: Float
    val reviewCount: String?
    val landingUrl: String
    val finalExposurePriceLabel: viewdata.OptionInputViewModel?
    val finalExposureOriginPrice: List<DisplayText>?
    val finalExposureDiscountRate: List<DisplayText>?
    val additionalExposureDisplays: List<DisplayText>?
    val finalExposurePrice: List<DisplayText>?
    val clickUrl: String?
    val additionalFees: List<ImageDisplayContent>?
    override val atsData: ATSData
    val reviewString: List<DisplayText>?
    val tag: TagInfo?

    fun isItemsSame(other: ActionHandler2): Boolean

    fun isContentsSame(other: ActionHandler2): Boolean
}
