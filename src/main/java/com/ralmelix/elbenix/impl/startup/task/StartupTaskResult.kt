package com.ralmelix.elbenix.impl.startup.task

/**
 * Result of one startup task execution.
 */
public data class StartupTaskResult(
    @JvmField
    val taskName: String,
    @JvmField
    val outcome: StartupTaskOutcome,
    @JvmField
    val threadName: String,
    @JvmField
    val startedAtNanos: Long,
    @JvmField
    val finishedAtNanos: Long,
    @JvmField
    val failure: Throwable?,
)
