package com.ebay.kr.gmarket.benchmarkable.ad.view

import android.view.View
import com.ebay.kr.ralmelix.benchmarkable.ad.widget.AdBannerActionCallback

/**
 * The actions of an expandable ad banner that its owner handles: those of every banner and the
 * video banner's info button (shown when the ad has an event url).
 */
interface AdBannerListener : AdBannerActionCallback {
    /** The info button was clicked. */
    fun onInfoClick(view: View) {}
}
