package atrack

import android.view.View
import com.ebay.kr.montelena.ObjectBuilder
import com.ebay.kr.montelena.ParamsBuilder
import com.ebay.kr.montelena.TitleBuilder
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import tracking.AreaBuilder
import trackingbuilder.ClickTrackingOptions

/**
 * Sends one click's tracking, as SectionClickListener's claim branches (kinds 16 and 24) use it:
 * the options start from the clicked view and the UTS data's area code, the callback may replace
 * the view, the area code and the parameters (SwitchingCallback kind 9 sets a fixed area code),
 * and the click goes out through [AreaBuilder] with the UTS data's origin and extra. Nothing is
 * sent without an area code.
 */
class ApproachBuilder {
    fun send(
        view: View? = null,
        data: UTSTrackingDataV2? = null,
        callback: (ClickTrackingOptions) -> Any? = {}
    ) {
        val options = ClickTrackingOptions()
        options.view = view
        options.areaCode = data?.areaCode
        callback(options)
        val areaCode = options.areaCode
        if (areaCode.isNullOrEmpty()) return
        val builder = AreaBuilder(options.view)
        builder.areaCode = TitleBuilder { areaCode }
        data?.origin?.let { origin -> builder.origin = ObjectBuilder { origin } }
        data?.extra?.let { extra -> builder.extra = ObjectBuilder { extra } }
        options.params?.let { params -> builder.params = ParamsBuilder { HashMap<Any?, Any?>(params) } }
        builder.send()
    }
}
