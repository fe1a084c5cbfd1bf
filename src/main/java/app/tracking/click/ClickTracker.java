package app.tracking.click;

import android.content.Context;

import app.analytics.events.ClickEvent;
import app.analytics.events.TrackingEvent;
import app.analytics.events.TrackingState;
import plugin.Initializer;

public final class ClickTracker {
    public Context context;
    public TrackingEvent clickTarget;
    public final Initializer tracker;

    public ClickTracker(Initializer initializer) {
        this.tracker = initializer;
    }

    /**
     * Context must be set before calling or this throws. A missing click target or tracker makes
     * the call a silent no-op.
     */
    public final void trackClick() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalArgumentException("atracking click: spmPage is required");
        }
        TrackingEvent trackingEvent = this.clickTarget;
        if (trackingEvent != null) {
            Initializer kaTracker = this.tracker;
            if (kaTracker != null) {
                kaTracker.initialize(new ClickEvent(new TrackingState(trackingEvent, null)), context);
            }
        }
    }
}
