package app.tracking.click;

import android.content.Context;

import app.analytics.events.ClickEvent;
import app.analytics.events.ExposureEvent;
import app.analytics.events.ExposureKeyHolder;
import app.analytics.events.TrackingEvent;
import app.analytics.events.TrackingState;
import plugin.Initializer;

public final class ImpressionTracker {
    public final Initializer tracker;

    public ImpressionTracker(Initializer kaTracker) {
        this.tracker = kaTracker;
    }

    /** The tracker the events go through (the intent processor it was made with). */
    public final Initializer getIntentProcessor() {
        return tracker;
    }

    /** The tracker as a dispatcher of tracking events (null without a tracker), as ListItem sends exposures. */
    public final dispatch.TrackingDispatcher getDispatcher() {
        Initializer kaTracker = this.tracker;
        return kaTracker == null ? null : kaTracker::initialize;
    }

    /**
     * Sends a ClickEvent, not an ExposureEvent. A null event or tracker skips sending; the context
     * is passed on unchecked.
     */
    public final void trackImpression(Context context, TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            Initializer kaTracker = this.tracker;
            if (kaTracker != null) {
                kaTracker.initialize(new ClickEvent(new TrackingState(trackingEvent, null)), context);
            }
        }
    }

    /** Sends a click's A-tracking data (the same as {@link #trackImpression}), as the colour filter chip's click does. */
    public final void track(Context context, TrackingEvent trackingEvent) {
        trackImpression(context, trackingEvent);
    }

    /** Sends a click's A-tracking: the same as {@link #trackImpression}. */
    public final void send(Context context, TrackingEvent trackingEvent) {
        trackImpression(context, trackingEvent);
    }

    /**
     * Needs both the event and the key holder. If either is null, nothing is sent.
     */
    public final void trackImpressionDetail(Context context, ExposureKeyHolder exposureKeyHolder, TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            if (exposureKeyHolder != null) {
                Initializer kaTracker = this.tracker;
                if (kaTracker != null) {
                    kaTracker.initialize(new ExposureEvent(new TrackingState(trackingEvent, exposureKeyHolder)), context);
                }
            }
        }
    }

    /** Sends an exposure keyed by the holder: {@link #trackImpressionDetail}, under the name the search rows call. */
    public final void sendImpression(Context context, ExposureKeyHolder exposureKeyHolder, TrackingEvent trackingEvent) {
        trackImpressionDetail(context, exposureKeyHolder, trackingEvent);
    }

    /** Sends a click's A-tracking: {@link #trackImpression}, under the name the search rows call. */
    public final void sendClick(Context context, TrackingEvent trackingEvent) {
        trackImpression(context, trackingEvent);
    }

    /** Sends [trackingEvent] as a click (the same ClickEvent as trackImpression). */
    public final void trackClick(Context context, TrackingEvent trackingEvent) {
        trackImpression(context, trackingEvent);
    }

    /**
     * Sends the UTS impression of {@code data} for {@code view} with the default impression type
     * (IMP_IM, the type trackImpressionV2Now defaults to); data without an area code sends nothing.
     * The link card's tap reports its impression so (app.dispatch.MultiLambda kind 0).
     */
    public static void bind(android.view.View view, com.ebay.kr.montelena.data.UTSTrackingDataV2 data) {
        app.montelena.impression.SendImpressionKt.sendImpression(view, data,
                com.ebay.kr.montelena.MontelenaConstants.ImpressionType.IMP_IM);
    }
}
