package app.action

import app.state.GroupDetailListBinding

/**
 * Sets the expanded or collapsed state for that binding.
 */
data class SetExpanded(
        val expanded: Boolean,
        val state: GroupDetailListBinding?,
) : ActionSlot
