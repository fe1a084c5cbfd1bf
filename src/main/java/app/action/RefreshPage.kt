/*
 * Carries a total count with its list binding as an ActionSlot.
 */
package app.action

import app.binding.GroupDetailListBinding

data class RefreshPage(
        val totalCount: Int,
        val state: GroupDetailListBinding,
) : ActionSlot
