package com.ebay.kr.ralmelix.impressionV2

import android.util.Log
import android.view.View

/**
 * Impression tracking (UTS gateway, v2) of the screens: the impression data the API attaches to a
 * view and the impression type. The tracking server is not part of this build, so each
 * impression is written to the log (tag "UTS") instead of being sent; nothing is logged without
 * data.
 */
object ImpressionTracker {
    private const val TAG = "UTS"

    @JvmStatic
    fun sendImpression(view: View?, impression: Any?, type: Any?) {
        if (impression == null) return
        Log.d(TAG, "impression view=${view?.id} type=$type data=$impression")
    }

    @JvmStatic
    fun trackImpression(view: View?, tracking: Any?, type: Any?) = sendImpression(view, tracking, type)
}

/** Sends a home card's impression with the HOME domain's api key. */
fun sendImpressionV2Home(impressionData: Any?) {
    if (impressionData == null) return
    Log.d("UTS", "impression domain=${UtsgwApiKeyDomain.HOME} data=$impressionData")
}

/** Sends a product page card's impression with the VIP domain's api key. */
fun sendImpressionV2Pdp(impressionData: Any?) {
    if (impressionData == null) return
    Log.d("UTS", "impression domain=${UtsgwApiKeyDomain.VIP} data=$impressionData")
}
