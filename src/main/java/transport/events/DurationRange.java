/*
 * Pairs a minimum and a maximum duration in milliseconds, fixed at construction; no check is made
 * that min does not exceed max.
 */
package transport.events;

public final class DurationRange {

    public final long minMillis;

    public final long maxMillis;

    public DurationRange(
            long minMillis,
            long maxMillis
    ) {
        this.minMillis = minMillis;
        this.maxMillis = maxMillis;
    }
}
