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

    /**
     * An impression under [domain]'s api key, with the [extra] data the caller attaches. [mask] is
     * the defaults mask the callers pass along (the decompiled default-argument form); the
     * arguments it marks are the nulls they pass.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sendDomainImpression(view: View?, domain: UtsgwApiKeyDomain, impression: Any?, extra: Any?, type: Any?, mask: Int) {
        if (impression == null) return
        Log.d(TAG, "impression domain=$domain view=${view?.id} type=$type data=$impression extra=$extra")
    }

    /** A product page impression, under the VIP domain's api key. */
    @JvmStatic
    fun sendVipImpression(view: View?, impression: Any?, type: Any?) =
        sendDomainImpression(view, UtsgwApiKeyDomain.VIP, impression, null, type, 0)

    /** A home impression, under the HOME domain's api key ([mask] as in [sendDomainImpression]). */
    @JvmStatic
    fun sendHomeImpression(view: View?, impression: Any?, extra: Any?, mask: Int) =
        sendDomainImpression(view, UtsgwApiKeyDomain.HOME, impression, extra, null, mask)
}

/** Sends a home card's impression with the HOME domain's api key. */
fun sendImpressionV2Home(impressionData: Any?) {
    if (impressionData == null) return
    Log.d("UTS", "impression domain=${UtsgwApiKeyDomain.HOME} data=$impressionData")
}

/** Sends the impression of a home view (the home's top text) with the HOME domain's api key. */
fun View.sendImpressionV2Home(impressionData: Any?) {
    if (impressionData == null) return
    ImpressionTracker.sendHomeImpression(this, impressionData, null, 0)
}

/** Sends a product page card's impression with the VIP domain's api key. */
fun sendImpressionV2Pdp(impressionData: Any?) {
    if (impressionData == null) return
    Log.d("UTS", "impression domain=${UtsgwApiKeyDomain.VIP} data=$impressionData")
}
