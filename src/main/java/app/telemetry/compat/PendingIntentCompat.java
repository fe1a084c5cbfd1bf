/*
 * Picks a pending-intent flag value once, when the class loads.
 */
package app.telemetry.compat;

import android.os.Build;

public abstract class PendingIntentCompat {
    public static final int pendingIntentFlags;

    static {
        // On SDK level 31 or higher the value is 33554432, and 0 on earlier levels.
        pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
