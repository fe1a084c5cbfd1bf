/*
 * Mutable run state for one stage, read and written under its own lock object; a new record starts
 * NOT_TRIGGERED with no active run.
 */
package com.ralmelix.elbenix.impl.startup;

public final class StartupStageRecord {
    public final Object lock = new Object();
    public StartupRun activeRun;
    public StartupStageState state;
    public int launchedJobCount;
    public int pendingJobCount;
    public boolean completed;

    public StartupStageRecord() {
        state = StartupStageState.NOT_TRIGGERED;
    }
}
