/*
 * An immutable value describing the result of one runStage call: the stage, run id, start and
 * return times, number of background jobs launched, and whether an existing run was reused. The
 * constructor rejects a non-positive run id, a return time before the start, and a negative job
 * count. equals, hashCode and toString use all six fields.
 */
package com.ralmelix.elbenix.impl.startup;

import app.util.ItemTextUtils;

public final class StartupStageReceipt {
    public final StartupStage stage;
    public final long runId;
    public final long startedAtNanos;
    public final long returnedAtNanos;
    public final int backgroundJobCount;
    public final boolean skipped;

    public StartupStageReceipt(StartupStage stage, long runId, long startedAtNanos, long returnedAtNanos, int backgroundJobCount, boolean skipped) {
        this.stage = stage;
        this.runId = runId;
        this.startedAtNanos = startedAtNanos;
        this.returnedAtNanos = returnedAtNanos;
        this.backgroundJobCount = backgroundJobCount;
        this.skipped = skipped;
        if (runId <= 0L) {
            throw new IllegalArgumentException("runId must be positive");
        }
        // Equal times are allowed, so a zero-length receipt is valid.
        if (returnedAtNanos < startedAtNanos) {
            throw new IllegalArgumentException("returnedAtNanos must not precede startedAtNanos");
        }
        if (backgroundJobCount < 0) {
            throw new IllegalArgumentException("backgroundJobCount must not be negative");
        }
    }

    @Override
    public final int hashCode() {
        int result = stage.hashCode() * 31;
        // Each long folds its high and low 32 bits together as Long.hashCode does, and the boolean
        // uses 1231 or 1237 as Boolean.hashCode does, so the hash agrees with equals.
        return ((((result + (int) (runId ^ runId >>> 32)) * 31 + (int) (startedAtNanos ^ startedAtNanos >>> 32)) * 31
                + (int) (returnedAtNanos ^ returnedAtNanos >>> 32)) * 31 + backgroundJobCount) * 31 + (skipped ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StartupStageReceipt(stage=").append(stage).append(", runId=").append(runId).append(", startedAtNanos=").append(startedAtNanos).append(", returnedAtNanos=").append(returnedAtNanos).append(", backgroundJobCount=").append(backgroundJobCount).append(", skipped=");
        return ItemTextUtils.appendBooleanAndString(builder, skipped, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StartupStageReceipt) {
                StartupStageReceipt receipt = (StartupStageReceipt) other;
                if (stage == receipt.stage && runId == receipt.runId && startedAtNanos == receipt.startedAtNanos && returnedAtNanos == receipt.returnedAtNanos && backgroundJobCount == receipt.backgroundJobCount && skipped == receipt.skipped) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
