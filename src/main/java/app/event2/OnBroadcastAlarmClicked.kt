/*
 * Home event carrying a broadcast alarm-click intent, with optional module tracking that defaults
 * to null.
 */
package app.event2

import app.home.ModuleDataTracking
import com.ebay.kr.main.domain.home.content.section.composable.deallive.OnAlarmClick

data class OnBroadcastAlarmClicked(
    val broadcastIntent: OnAlarmClick,
    val tracking: ModuleDataTracking? = null,
) : HomeEvent()
