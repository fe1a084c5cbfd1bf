/*
 * Computes a byte budget as a fraction of the app's memory class, which is given in MiB.
 * Large-heap apps use the large memory class. If any exception occurs during the lookup, the
 * default of 256 MiB is used.
 */
package app.memcache;

import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryPercentFactory implements Function0 {

    public final double percent;

    public final Context context;

    public MemoryPercentFactory(double percent, Context context) {
        this.percent = percent;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        int memoryClass = 256;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
            // ApplicationInfo.FLAG_LARGE_HEAP
            if ((context.getApplicationInfo().flags & 1048576) != 0) {
                memoryClass = activityManager.getLargeMemoryClass();
            } else {
                memoryClass = activityManager.getMemoryClass();
            }
        } catch (Exception unused) {
        }
        // Converts MiB to bytes and truncates the result, so 0.25 of 256 MiB gives 0.25 ×
        // 268435456 = 67108864 bytes.
        return Long.valueOf((long) (this.percent * ((double) (((long) memoryClass) * 1048576))));
    }
}
