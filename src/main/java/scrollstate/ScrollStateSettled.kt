package scrollstate

import plugin.ComponentAction

/** The home list has stopped moving (reported a moment after each scroll state change). */
object ScrollStateSettled : ComponentAction
