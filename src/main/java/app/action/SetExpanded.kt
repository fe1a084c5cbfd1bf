/*
 * Carries an expanded flag with its list binding as an ActionSlot.
 */
package app.action

import app.binding.GroupDetailListBinding

data class SetExpanded(
        val expanded: Boolean,
        val state: GroupDetailListBinding,
) : ActionSlot
