// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: its log, onto
// android.util.Log.
package mtopsdk.common.util;

import android.util.Log;

public final class TBSdkLog {
    /** The log levels, lowest first. */
    public enum LogEnable {
        VerboseEnable, DebugEnable, InfoEnable, WarnEnable, ErrorEnable, NoneEnable
    }

    private TBSdkLog() {
    }

    public static boolean isLogEnable(LogEnable level) {
        return level != LogEnable.NoneEnable;
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
