package pds;

import com.ebay.kr.mage.core.tracker.PDSTracker;

/**
 * The client that sends the PDS tracker's hits: a tracking URL goes out through the app's
 * {@link PDSTracker}. Written by part app-ui for the item page's click handlers (app/vip), in the
 * package they name.
 */
public final class PdsClient {
    private static final PdsClient INSTANCE = new PdsClient();

    private PdsClient() {
    }

    public static PdsClient getInstance() {
        return INSTANCE;
    }

    /** Sends a tracking URL (nothing for a null or empty one). */
    public void sendUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        PDSTracker.getInstance().trackUrl(url);
    }
}
