package uts

import android.view.View
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Sends a UTS impression of [impressionType] for this view: the area code, origin and extra of
 * [data] under the page key [pageKey]. [data] is the tracking data itself or a pair of it and the
 * page key it was posted with (which then wins over [pageKey]); nothing is sent without data.
 */
fun View.sendUtsTracking(impressionType: MontelenaConstants.ImpressionType, data: Any?, pageKey: String?) {
    val tracking = (if (data is Pair<*, *>) data.first else data) as? UTSTrackingDataV2 ?: return
    val key = if (data is Pair<*, *>) data.second as? String ?: pageKey else pageKey
    MontelenaTracker(this)
        .setNameBuilder { tracking.getAreaCode() }
        .setOriginBuilder { tracking.getOrigin() }
        .setExtraBuilder { tracking.getExtra() }
        .setPageIdBuilder { key }
        .trackImpressionV2Now(impressionType)
}
