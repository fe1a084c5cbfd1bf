/*
 * A home event carrying the clicked chip's index and card state.
 */
package app.event2

import app.home.BroadcastCardState

data class OnTabChipClicked(
    val clickedIndex : Int,
    val moduleState : BroadcastCardState,
) : HomeEvent()
