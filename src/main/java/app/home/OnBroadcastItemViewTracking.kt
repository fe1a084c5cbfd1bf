/*
 * Wraps one broadcast item's UI data as a SectionAction, compared by that data.
 */
package app.home

import app.home.model2.V2BroadcastAUiData

data class OnBroadcastItemViewTracking(
    val itemData: V2BroadcastAUiData
) : SectionAction
