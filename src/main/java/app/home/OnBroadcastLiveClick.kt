/*
 * Wraps a broadcast item's UI data as a SectionAction, compared by that data.
 */
package app.home

import app.home.model2.V2BroadcastAUiData

data class OnBroadcastLiveClick(
    val itemData : V2BroadcastAUiData
) : SectionAction
