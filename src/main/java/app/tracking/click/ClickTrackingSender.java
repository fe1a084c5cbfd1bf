package app.tracking.click;

import android.content.Context;

import app.analytics.events.TrackingEvent;
import plugin.Initializer;

/**
 * Sends a click's A-tracking through a row's intent processor, as the search tab selector's binding
 * (app/ui TabSelectorBinding) names it; the sending is {@link ImpressionTracker}'s. Written by part
 * app-ui in the package that binding names.
 */
public final class ClickTrackingSender {
    private final ImpressionTracker tracker;

    public ClickTrackingSender(Initializer intentProcessor) {
        this.tracker = new ImpressionTracker(intentProcessor);
    }

    /** Sends the click event (nothing for a null event or a missing processor). */
    public void send(Context context, TrackingEvent trackingEvent) {
        tracker.send(context, trackingEvent);
    }
}
