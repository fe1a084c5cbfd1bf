package app.compose.support;

import com.ebay.kr.mage.core.tracker.PDSTracker;

/**
 * The PDS tracker as the event banner holder (app.ui.holder.ItemViewHolder) reaches it: the shared
 * {@link PDSTracker}, through which it posts a banner's impression URL.
 */
public final class PdsTrackingClient {
    private final PDSTracker tracker;

    private PdsTrackingClient(PDSTracker tracker) {
        this.tracker = tracker;
    }

    /** The client over the shared tracker ({@link PDSTracker#lazyInstance}). */
    public static PdsTrackingClient getInstance() {
        return new PdsTrackingClient(PDSTracker.lazyInstance.getValue());
    }

    /** Sends the tracking request of an impression URL ({@link PDSTracker#trackUrl}); an empty URL sends nothing. */
    public void postTracking(String url) {
        tracker.trackUrl(url);
    }
}
