package com.ralmelix.elbenix.impl.startup.task

/**
 * Lifecycle state for one startup task instance.
 */
public enum class StartupTaskState {
    UNINITIALIZED,
    /**
     * INITIALIZING sits between the two, marking an init still in progress.
     */
    INITIALIZING,
    INITIALIZED,
}
