/*
 * Defines the startup task groups, each with a short log code and flags for main-thread and
 * sequential execution.
 */
package com.ralmelix.elbenix.impl.startup

internal enum class StartupTaskGroup(
    val logCode: String,
    val runsOnMainThread: Boolean,
    val isSequential: Boolean,
) {
    MAIN_BARRIER(
        logCode = "A",
        runsOnMainThread = true,
        isSequential = true,
    ),
    MAIN_SEQUENTIAL(
        logCode = "B",
        runsOnMainThread = true,
        isSequential = true,
    ),
    BACKGROUND_SEQUENTIAL(
        logCode = "C",
        runsOnMainThread = false,
        isSequential = true,
    ),
    /**
     * The only non-sequential group; the orchestrator gives each of its tasks its own coroutine.
     */
    BACKGROUND_PARALLEL(
        logCode = "D",
        runsOnMainThread = false,
        isSequential = false,
    ),
}
