/*
 * Runs the orchestrator's HOME_RENDERED stage for a posted request, using a lock-guarded
 * IDLE/POSTED/RUNNING state and a released flag so that stale or late runs are skipped.
 */
package com.ralmelix.elbenix.impl.startup

internal class LifecycleStartupTrigger(
    private val orchestrator: StartupOrchestrator,
    private val nanoTimeSource: StartupNanoTimeSource,
) {
    private enum class DispatchState {
        IDLE,
        POSTED,
        RUNNING,
    }

    private val lock = Object()
    private var state = DispatchState.IDLE
    private var released = false

    // Set while a HOME_RENDERED run is posted and has not started yet.
    private var postPending = false

    private fun runHomeRendered() {
        val shouldRun = synchronized(lock) {
            // A run starts only from POSTED and only while not released; otherwise it returns
            // without changing state.
            if (released || state != DispatchState.POSTED) {
                false
            } else {
                postPending = false
                state = DispatchState.RUNNING
                true
            }
        }
        if (!shouldRun) {
            return
        }
        try {
            // getOrThrow rethrows a failed stage result, but the finally block still resets the
            // state.
            orchestrator.runStage(
                stage = StartupStage.HOME_RENDERED,
                nanoTimeSource = nanoTimeSource,
            ).getOrThrow()
        } finally {
            synchronized(lock) {
                // Resets to IDLE only if still RUNNING, so a state set meanwhile is kept.
                if (state == DispatchState.RUNNING) {
                    state = DispatchState.IDLE
                }
            }
        }
    }
}
