/*
 * Home event with nullable tracking and an exposure key; neither has a default value.
 */
package app.event2

import app.analytics.events.ExposureKeyHolder
import app.home.ModuleDataTracking

data class OnBroadcastItemViewTracked(
    val tracking: ModuleDataTracking?,
    val exposureListItem: ExposureKeyHolder?
) : HomeEvent()
