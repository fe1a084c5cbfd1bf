package homeaction

import plugin.ComponentAction

/** A click on the column at [index] of a home carousel, sent to the section's handler. */
data class ColumnClickAction(val index: Int) : ComponentAction
