package com.ebay.kr.ralmelix.main.viewmodels

/**
 * The main screen's switches for the navigation bar's banners: while blocked, the bottom banner or
 * the center speech bubble is not shown; once the user dismissed the speech bubble it stays away.
 */
class MainFlags {
    var bottomBannerBlocked: Boolean = false
    var centerAlertBlocked: Boolean = false
    var centerAlertDismissed: Boolean = false
}
