package tracker;

import app.net.task.ErrorResponseNotifyData;
import app.net.task.TaskCallback;

import com.ebay.kr.mage.core.tracker.PDSTracker.Companion.TrackerStatus;

/**
 * The callback of a tracker's cookie sync (the guid sync that init starts and the login sync):
 * whichever way the request ends, the tracker becomes ACTIVE again, so the queue that init and
 * syncLogin paused resumes. onComplete is the answered request, onResult the failed one.
 */
public final class CookieSyncCallback implements TaskCallback {
    public final PdsTracker tracker;
    /** The external guid the guid sync was started with; null for the login sync. */
    public final String guids;

    public CookieSyncCallback(PdsTracker tracker, String guids) {
        this.tracker = tracker;
        this.guids = guids;
    }

    public CookieSyncCallback(PdsTracker tracker) {
        this(tracker, null);
    }

    @Override
    public void onComplete() {
        tracker.setStatus(TrackerStatus.ACTIVE);
    }

    @Override
    public void onResult(ErrorResponseNotifyData data) {
        tracker.setStatus(TrackerStatus.ACTIVE);
    }
}
