/*
 * Identifies one attempt at a stage: a positive run id, its start time, and a concurrent set of
 * names of tasks already started, which main-thread code and background jobs share to run each
 * task once.
 */
package com.ralmelix.elbenix.impl.startup;

import java.util.concurrent.ConcurrentHashMap;

public final class StartupRun {
    public final long runId;
    public final long startedAtNanos;
    public final ConcurrentHashMap.KeySetView startedTaskNames;

    public StartupRun(long runId, long startedAtNanos) {
        this.runId = runId;
        this.startedAtNanos = startedAtNanos;
        startedTaskNames = ConcurrentHashMap.newKeySet();
        // A zero or negative id throws after the fields have been set.
        if (runId <= 0L) {
            throw new IllegalArgumentException("runId must be positive");
        }
    }
}
