/*
 * A home event pairing a bottom-button action with the card state.
 */
package app.event2

import app.action.ActionSlot
import app.home.BroadcastCardState

data class OnTabBottomButtonClicked (
    val actionButtonIntent : ActionSlot,
    val moduleState : BroadcastCardState,
)  : HomeEvent()
