package compat;

import android.os.Trace;

/**
 * The platform trace calls that exist only from API 29 (Android Q), for callers that check the
 * API level first (SpdyConnectionHelper.setAnalyticsTag).
 */
public final class TraceCalls {
    private TraceCalls() {
    }

    /** Writes value to the trace counter named name (android.os.Trace.setCounter, API 29). */
    public static void logTrace(long value, String name) {
        Trace.setCounter(name, value);
    }
}
