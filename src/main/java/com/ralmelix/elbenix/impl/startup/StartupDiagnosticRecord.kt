/*
 * Records one startup task's diagnostics: its stage, group, thread, duration and outcome.
 */
package com.ralmelix.elbenix.impl.startup

import com.ralmelix.elbenix.impl.startup.task.StartupTaskOutcome
import com.ralmelix.elbenix.impl.startup.task.StartupTaskState

internal data class StartupDiagnosticRecord(
    val stage: StartupStage,
    val group: StartupTaskGroup,
    val taskName: String,
    val taskState: StartupTaskState,
    val threadName: String,
    val durationNanos: Long,
    val outcome: StartupTaskOutcome,
    val error: Throwable?,
) {
    /**
     * A zero duration is accepted, while blank names or a negative duration throw
     * IllegalArgumentException at construction.
     */
    init {
        require(taskName.isNotBlank()) { "taskName must not be blank" }
        require(threadName.isNotBlank()) { "threadName must not be blank" }
        require(durationNanos >= 0L) { "durationNanos must not be negative" }
    }
}
