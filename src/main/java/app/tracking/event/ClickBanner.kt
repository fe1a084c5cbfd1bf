/*
 * Component action carrying the premium banner's view data and the clicked View.
 */
package app.tracking.event

import android.view.View
import app.listing.SrpDaPremiumBannerViewData
import plugin.ComponentAction

internal data class ClickBanner(
    @JvmField
    val state: SrpDaPremiumBannerViewData,
    @JvmField
    val view: View
) : ComponentAction
