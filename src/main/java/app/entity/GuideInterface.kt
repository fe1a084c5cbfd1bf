package app.entity

import app.display.DisplayText2
import app.model.OpenCloseTracking
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * A delivery guide layer: its title, detail lines, the landing link at its foot and the tracking
 * sent when it is folded open.
 */
interface GuideInterface {
    val layerTitle: String
    val detailTexts: List<String>
    val landing: DisplayText2
    val foldTracking: OpenCloseTracking?

    fun getFoldTrackingObject(): ANNATrackingObject?
}
