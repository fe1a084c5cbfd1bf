/*
 * Immutable value describing one bindApp attempt: the control epoch it belongs to, its attempt
 * number, whether it succeeded, and where it started. Equality and hashing cover all four fields,
 * so two states are equal only when every field matches.
 */
package com.ralmelix.elbenix.impl.im.accs;

public final class BindAppState {
    public final long epoch;
    public final long attempt;
    public final boolean succeeded;
    public final RalmelixAccsInitializer.BindAppOrigin origin;

    public BindAppState(long epoch, long attempt, boolean succeeded, RalmelixAccsInitializer.BindAppOrigin origin) {
        this.epoch = epoch;
        this.attempt = attempt;
        this.succeeded = succeeded;
        this.origin = origin;
    }

    /**
     * Each set mask bit keeps one old field: 1 keeps epoch, 4 keeps succeeded, 8 keeps origin. A
     * clear bit takes the argument instead, except that succeeded then becomes true. Attempt is
     * always kept. With mask 11, only succeeded changes, and it becomes true.
     */
    public static BindAppState copy(BindAppState bindAppState, long epoch, RalmelixAccsInitializer.BindAppOrigin origin, int mask) {
        return new BindAppState((mask & 1) != 0 ? bindAppState.epoch : epoch, bindAppState.attempt, (mask & 4) != 0 ? bindAppState.succeeded : true, (mask & 8) != 0 ? bindAppState.origin : origin);
    }

    public final int hashCode() {
        long epochValue = this.epoch;
        // Each long folds its high and low 32 bits together as Long.hashCode does; the boolean
        // maps to 1231 or 1237 as Boolean.hashCode does.
        int result = ((int) (epochValue ^ (epochValue >>> 32))) * 31;
        long attemptValue = this.attempt;
        return this.origin.hashCode() + ((((result + ((int) (attemptValue ^ (attemptValue >>> 32)))) * 31) + (this.succeeded ? 1231 : 1237)) * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindAppState)) {
            return false;
        }
        BindAppState bindAppState = (BindAppState) other;
        if (this.epoch != bindAppState.epoch) {
            return false;
        }
        return this.attempt == bindAppState.attempt && this.succeeded == bindAppState.succeeded && this.origin == bindAppState.origin;
    }

    public final String toString() {
        return "BindAppState(epoch=" + this.epoch + ", attempt=" + this.attempt + ", succeeded=" + this.succeeded + ", origin=" + this.origin + ")";
    }
}
