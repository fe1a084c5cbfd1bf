package actions

import plugin.ComponentAction
import targets.ActionTarget

/** Moving [target] to the item at [index]: sent up when a position (page, tab, dot) is clicked. */
data class PositionAction(val index: Int, val target: ActionTarget) : ComponentAction
