package app.entity

import app.display.DisplayText2
import app.model.OpenCloseTracking
import com.ebay.kr.vip.presentation.detail.data.ProductDetailData
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * A delivery guide layer: its title, detail lines, the landing link at its foot and the tracking
 * sent when it is folded open.
 */
interface GuideInterface : ProductDetailData.DeliveryInfo {
    val layerTitle: String
    val detailTexts: List<String>
    val landing: DisplayText2
    val foldTracking: OpenCloseTracking?

    fun getFoldTrackingObject(): ANNATrackingObject?

    /** As delivery information, the guide's title is its layer title. */
    override val title: String
        get() = layerTitle

    /** As delivery information, the guide's description is its detail lines, one a line. */
    override val description: String
        get() = detailTexts.joinToString("\n")
}
