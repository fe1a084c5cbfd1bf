/*
 * Home event carrying a broadcast item-click intent, with optional module tracking defaulting to
 * null.
 */
package app.event2

import app.home.ModuleDataTracking
import com.ebay.kr.main.domain.home.content.section.composable.deallive.OnItemClick

data class OnBroadcastItemClicked(
    val broadcastIntent: OnItemClick,
    val tracking: ModuleDataTracking? = null,
) : HomeEvent()
