package com.ralmelix.elbenix.impl.startup.task

/**
 * Result of one startup task execution.
 */
public data class StartupTaskResult(
    val taskName: String,
    val outcome: StartupTaskOutcome,
    val threadName: String,
    val startedAtNanos: Long,
    val finishedAtNanos: Long,
    val error: Throwable?,
)
