/*
 * Home event carrying a broadcast live-click intent, with optional module tracking defaulting to
 * null.
 */
package app.event2

import app.home.ModuleDataTracking
import com.ebay.kr.main.domain.home.content.section.composable.deallive.OnLiveClick

data class OnBroadcastLiveClicked(
    val broadcastIntent: OnLiveClick,
    val tracking: ModuleDataTracking? = null,
) : HomeEvent()
