package com.ralmelix.elbenix.impl.startup.task

/**
 * Terminal outcome for one startup task.
 */
public enum class StartupTaskOutcome {
    SUCCESS,
    FAILURE,
    /**
     * SKIPPED is separate from FAILURE, so a task that never ran isn't counted as failed.
     */
    SKIPPED,
}
