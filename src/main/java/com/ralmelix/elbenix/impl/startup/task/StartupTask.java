/*
 * Base for startup work that runs once at a time and stays done after success. run moves state
 * from UNINITIALIZED to INITIALIZING by compareAndSet, calls the subclass's execute, and sets
 * INITIALIZED on success or back to UNINITIALIZED on failure so a later run can retry. Each call
 * returns a StartupTaskResult with the task name, outcome, calling thread and nanoTime start and
 * end. A failure is rethrown when failFast is set and otherwise returned as FAILURE.
 */
package com.ralmelix.elbenix.impl.startup.task;

import app.im.host.ElbeNixHostContext;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.StringsKt;

public abstract class StartupTask {

    public final String name;
    public final boolean failFast;
    public final boolean reflective;
    /**
     * Holds a StartupTaskState; only run changes it after construction.
     */
    public final AtomicReference state;

    public StartupTask(String name, boolean failFast, boolean reflective) {
        this.name = name;
        this.failFast = failFast;
        this.reflective = reflective;
        this.state = new AtomicReference<>(StartupTaskState.UNINITIALIZED);
        // A blank name throws even though the fields are already assigned.
        if (StringsKt.isBlank(name)) {
            throw new IllegalArgumentException("Startup task name must not be blank");
        }
    }

    /** Runs the task unless another call has already started or finished it; then the result is SKIPPED. */
    public final StartupTaskResult run(ElbeNixHostContext context) {
        long startNanos = System.nanoTime();
        String threadName = Thread.currentThread().getName();
        AtomicReference stateRef = this.state;
        StartupTaskState expected = StartupTaskState.UNINITIALIZED;
        StartupTaskState update = StartupTaskState.INITIALIZING;
        // When compareAndSet fails, the loop retries only if the state reads UNINITIALIZED again,
        // for example after another caller's failure reset it; otherwise it falls through to
        // SKIPPED.
        do {
            if (stateRef.compareAndSet(expected, update)) {
                try {
                    execute(context);
                    stateRef.set(StartupTaskState.INITIALIZED);
                    StartupTaskOutcome outcome = StartupTaskOutcome.SUCCESS;
                    String taskName = this.name;
                    long endNanos = System.nanoTime();
                    return new StartupTaskResult(taskName, outcome, threadName, startNanos, endNanos, null);
                } catch (Throwable e) {
                    // Reset before rethrowing or reporting, so a failed task can be run again.
                    stateRef.set(StartupTaskState.UNINITIALIZED);
                    if (failFast) {
                        throw e;
                    }
                    StartupTaskOutcome outcome = StartupTaskOutcome.FAILURE;
                    String taskName = this.name;
                    long endNanos = System.nanoTime();
                    return new StartupTaskResult(taskName, outcome, threadName, startNanos, endNanos, e);
                }
            }
        } while (stateRef.get() == expected);
        // A skipped result still uses this call's start time, so its span covers only the state
        // check.
        StartupTaskOutcome outcome = StartupTaskOutcome.SKIPPED;
        long endNanos = System.nanoTime();
        String taskName = this.name;
        return new StartupTaskResult(taskName, outcome, threadName, startNanos, endNanos, null);
    }

    public final StartupTaskState getState() {
        return (StartupTaskState) state.get();
    }

    public abstract void execute(ElbeNixHostContext context);
}
