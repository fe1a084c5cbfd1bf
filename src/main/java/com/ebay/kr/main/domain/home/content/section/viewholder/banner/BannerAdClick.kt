package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import android.widget.ImageView
import app.ats.ATSData
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder

/**
 * The banner holders' ad click tracking: an ad banner's tracking info is its click URL, and a
 * click sends it through the PDS tracker (an empty one is skipped there).
 */
fun ATSData.trackingInfo(): String? = clickUrl

fun TrackingViewHolder<*, *>.sendAdClickTracking(clickUrl: String?) {
    PDSTracker.instance.trackUrl(clickUrl)
}

/**
 * Loads a banner image; with [isLoadDefault] the app's default picture stands in while it loads
 * and when it fails.
 */
fun ImageView.displayImage(imageUrl: String?, isLoadDefault: Boolean) {
    val options = ImageOptions()
    if (isLoadDefault) options.placeholder(R.drawable.bg_gmkt_default_320_320)
    displayImage(imageUrl, imageOptions = options)
}
