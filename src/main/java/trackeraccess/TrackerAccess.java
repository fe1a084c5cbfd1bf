package trackeraccess;

import com.ebay.kr.mage.core.tracker.PDSTracker;

/**
 * Java callers' way to the process-wide PDS tracker (PDSTracker's lazily created instance).
 */
public final class TrackerAccess {

    private TrackerAccess() {
    }

    public static PDSTracker getPdsTracker() {
        return PDSTracker.getInstance();
    }
}
