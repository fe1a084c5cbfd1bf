package com.ebay.kr.ralmelix.benchmarkable.ad.widget

import android.view.View

/**
 * What an expandable ad banner tells its holder: clicks on the banner, the expand control and the
 * close button, the tooltip layer shown, and a change of the banner's view state. Each does nothing
 * unless the holder overrides it.
 */
interface AdBannerActionCallback {
    /** The banner (its cover or its content) was clicked. */
    fun onBannerClicked(banner: View) {}

    /** The expand control of the content banner was clicked. */
    fun onExpandClicked(banner: View) {}

    /** The close button was clicked. */
    fun onCloseClicked(btnClose: View) {}

    /** The tooltip layer was shown. */
    fun onLayerShown(toolTip: View) {}

    /** The banner's view state (expanded, collapsed, height) changed. */
    fun onViewInfoChanged() {}
}
