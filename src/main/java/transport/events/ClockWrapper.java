/*
 * Holds one TimeWindow as a public final field, set once by the constructor.
 */
package transport.events;

public final class ClockWrapper {

    public final TimeWindow window;

    public ClockWrapper(TimeWindow window) {
        this.window = window;
    }

}
