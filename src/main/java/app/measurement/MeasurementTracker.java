package app.measurement;

import tracker.PdsTracker;

/**
 * The PDS tracker under the name the coupon row's resume tracking uses: the shared
 * tracker.PdsTracker, which sends the row's log address.
 */
public final class MeasurementTracker {
    private MeasurementTracker() {
    }

    public static PdsTracker getInstance() {
        return PdsTracker.getInstance();
    }
}
