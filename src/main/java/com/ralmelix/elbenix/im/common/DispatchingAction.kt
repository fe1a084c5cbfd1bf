/*
 * DispatchingAction passes its held action to conditionalAction only when the condition fixed at
 * construction is true. AliasOperationCallback reconciles a finished alias operation with the
 * controller and may start the next bind attempt.
 */
package com.ralmelix.elbenix.im.common

import com.ralmelix.elbenix.impl.im.accs.AliasOperation
import com.ralmelix.elbenix.impl.im.accs.AliasSyncController

private class DispatchingAction(
    private val condition: Boolean,
    private val conditionalAction: (() -> Unit) -> Unit,
    private val params: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (condition) {
            conditionalAction(params)
        }
    }
}

/** Applies the outcome of a finished alias operation to the controller. */
internal class AliasOperationCallback(
    private val controller: AliasSyncController,
    private val operation: AliasOperation,
    private val success: Boolean,
) : () -> Unit {
    override fun invoke() {
        val inFlight = controller.currentOperation
        // The finished operation is the one in flight. It is cleared, and attemptBind runs whether
        // or not the operation succeeded.
        if (inFlight != null && inFlight.id == operation.id) {
            controller.currentOperation = null
            if (success) {
                val alias = operation.target
                controller.boundAlias = alias
                controller.bindPending = true
                // A retry is needed when the alias just bound differs from the desired one.
                controller.retryPending = alias != controller.desiredAlias.alias
            }
            controller.attemptBind()
            return
        }
        // A stale operation still records its successful alias.
        if (success) {
            val alias = operation.target
            controller.boundAlias = alias
            controller.bindPending = true
            if (alias == controller.desiredAlias.alias) {
                controller.retryPending = false
            } else {
                controller.retryPending = true
                // A new bind starts only when no operation is in flight.
                if (controller.currentOperation == null) {
                    controller.attemptBind()
                }
            }
        }
    }
}
