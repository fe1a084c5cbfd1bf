package transport.events;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Records how many events were dropped and why. The count is not checked, so zero or negative
 * values pass through.
 */
public final class EventDropped {
    public final long droppedCount;

    public final LogEventDropped.Reason reason;

    static {
        // Touches the enum so that it is initialized along with this class.
        LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
    }

    public EventDropped(
            long droppedCount,
            LogEventDropped.Reason reason
    ) {
        this.droppedCount = droppedCount;
        this.reason = reason;
    }
}
