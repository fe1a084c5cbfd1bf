package com.ebay.kr.common.extension

import android.view.View
import com.ebay.kr.common.TrackingHelper

/**
 * Sends the click tracking of this view: a tracking object or code from the API, or an area
 * code with optional parameters.
 */
fun View.sendTracking(tracking: Any? = null, areaCode: String? = null, params: Any? = null) {
    TrackingHelper.sendTracking(tracking = tracking, areaCode = areaCode, params = params)
}
