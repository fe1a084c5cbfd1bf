package util;

import android.content.Context;
import android.util.Log;

/**
 * The push service's event tracker (category, action, label). There is no analytics server: init
 * keeps the application context and each event is written to the log.
 */
public final class AnalyticsTracker {
    private static Context context;

    private AnalyticsTracker() {
    }

    public static void init(Context ctx) {
        if (context == null && ctx != null) context = ctx.getApplicationContext();
    }

    public static void sendEvent(String category, String action, String label) {
        Log.d("AnalyticsTracker", "event category=" + category + " action=" + action + " label=" + label);
    }
}
