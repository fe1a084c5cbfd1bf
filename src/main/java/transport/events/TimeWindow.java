/*
 * Holds a start and an end time in milliseconds; the constructor accepts any two values without
 * checking their order.
 */
package transport.events;

public final class TimeWindow {

    public final long startMillis;

    public final long endMillis;

    public TimeWindow(
            long startMillis,
            long endMillis
    ) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
