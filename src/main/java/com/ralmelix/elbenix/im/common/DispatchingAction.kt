package com.ralmelix.elbenix.im.common

import com.ralmelix.elbenix.impl.im.accs.AliasOperation
import com.ralmelix.elbenix.impl.im.accs.AliasSyncController

/**
 * The condition is fixed at construction. When it is false, invoking does nothing.
 */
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
private class AliasOperationCallback(
    private val controller: AliasSyncController,
    private val operation: AliasOperation,
    private val success: Boolean,
) : () -> Unit {
    override fun invoke() {
        val inFlight = controller.inFlightOperation
        // Only the matching in-flight operation clears the slot and restarts sync, even after a
        // failure.
        if (inFlight != null && inFlight.id == operation.id) {
            controller.inFlightOperation = null
            if (success) {
                val alias = operation.alias
                controller.boundAlias = alias
                controller.isBound = true
                controller.needsRebind = alias != controller.target.alias
            }
            controller.startSync()
            return
        }
        // A stale success is still recorded as bound. It restarts sync only if the alias differs
        // from the target and nothing is in flight.
        if (success) {
            val alias = operation.alias
            controller.boundAlias = alias
            controller.isBound = true
            if (alias == controller.target.alias) {
                controller.needsRebind = false
            } else {
                controller.needsRebind = true
                if (controller.inFlightOperation == null) {
                    controller.startSync()
                }
            }
        }
    }
}
