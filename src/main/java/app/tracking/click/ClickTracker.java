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

    /** The shared click tracker the older screens call (it sends nothing by itself until given a context and a target). */
    private static ClickTracker shared;

    public static synchronized ClickTracker getInstance() {
        if (shared == null) {
            shared = new ClickTracker(null);
        }
        return shared;
    }

    /**
     * A tracking value the visitor's tracking session keeps (its cguid, pguid, sguid...), read from the
     * PDS tracker's preferences; defaultValue before the session has one.
     */
    public String getString(String key, String defaultValue) {
        app.tracker2.PdsTracker session = app.measurement.MeasurementTracker.getInstance().session;
        if (session == null) {
            return defaultValue;
        }
        return session.getPreferences().getString(key, defaultValue);
    }
}
