/*
 * Home event bundling nullable tracking, video tracking, exposure key and ATS data with a required
 * broadcast card state.
 */
package app.event2

import app.analytics.events.ExposureKeyHolder
import app.ats.ATSData
import app.home.BroadcastCardState
import app.home.ModuleDataTracking

data class OnBroadcastBItemViewTracked(
    val tracking: ModuleDataTracking?,
    val videoTracking: ModuleDataTracking?,
    val exposureListItem: ExposureKeyHolder?,
    val moduleState: BroadcastCardState,
    val ats: ATSData?,
) : HomeEvent()
