/*
 * Home event holding a nullable URL and optional module tracking, null by default.
 */
package app.event2

import app.home.ModuleDataTracking

data class OnBroadcastVideoClicked(
    val url: String?,
    val tracking: ModuleDataTracking? = null,
) : HomeEvent()
