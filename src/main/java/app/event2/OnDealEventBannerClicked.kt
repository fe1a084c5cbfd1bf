/*
 * Home event holding a nullable URL and optional tracking, named dataTracking here, null by
 * default.
 */
package app.event2

import app.home.ModuleDataTracking

data class OnDealEventBannerClicked(
    val url: String?,
    val dataTracking: ModuleDataTracking? = null
) : HomeEvent()
