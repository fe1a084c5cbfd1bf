package event

import app.action.CouponState
import app.event2.ClickAction
import app.home.model2.ExposurePack
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/** A text to track. */
class TextAction(@JvmField val text: String?) : ClickAction

/** A coupon request of an action button, with the button's state and the completion callback. */
class RequestCouponAction(
    @JvmField val model: ActionButtonComponentModel,
    @JvmField val actionButtonState: CouponState?,
    @JvmField val callback: Function2<Any?, Any?, Any?>,
) : ClickAction

/** An A-tracking click. */
class ATrackingClickAction(@JvmField val clickData: AUTData?) : ClickAction

/** An A-tracking exposure sent once per exposure item. */
class ExposureOnceAction(@JvmField val pack: ExposurePack) : ClickAction

/** An A-tracking exposure sent every time. */
class ExposureAlwaysAction(@JvmField val pack: ExposurePack) : ClickAction

/** A UTS click with its extra origin parameters. */
class TrackingUTSAction(@JvmField val utsClickData: UTSTrackingDataV2?, @JvmField val extraOrigin: Map<*, *>?) : ClickAction

/** A UTS impression. */
class UtsAction(@JvmField val uts: UTSTrackingDataV2?) : ClickAction
