/*
 * Routes log output to the tlog adapter or, when that adapter cannot be loaded, to
 * android.util.Log, prefixing each tag with "NOrange.". Verbose, debug and info first ask
 * isLoggable; warn and error, including the throwable variants, always write, and every message is
 * built by formatMessage.
 */
package orange.monitor;

import android.util.Log;

import com.taobao.tlog.adapter.AdapterForTLog;

public abstract class OrangeLog {
    public static volatile boolean tlogAvailable = false;

    static {
        // Reading a static field forces the adapter class to load; if that throws an Exception,
        // tlogAvailable stays false and all methods fall back to android.util.Log.
        try {
            //check tlog SDK available
            int isTAGClassExist = AdapterForTLog.a;
            tlogAvailable = true;
        } catch (Exception e) {
            tlogAvailable = false;
        }
    }

    /**
     * Without tlog every level passes; with it, a call passes only at or above the adapter's
     * level, e.g. adapter level 3 drops debug (1).
     */
    public static boolean isLoggable(int level) {
        return !tlogAvailable || level >= getLogLevel();
    }

    /**
     * Tlog LEVEL_VERBOSE   0 LEVEL_DEBUG     1 LEVEL_INFO      2
     * LEVEL_WARNING   3 LEVEL_ERROR     4 LEVEL_NONE      5
     */
    private static int getLogLevel() {
        String level = AdapterForTLog.getLogLevel();
        // Only the first character of the adapter's level is examined; any letter other than D, E,
        // I, V or W gives 5, which rejects every level checked in this class.
        switch (level.charAt(0)) {
            case 'D':
                return 1;
            case 'E':
                return 4;
            case 'I':
                return 2;
            case 'V':
                return 0;
            case 'W':
                return 3;
            default:
                return 5;
        }
    }

    public static void logVerbose(String tag, String msg, Object... extra) {
        if (isLoggable(0)) {
            if (tlogAvailable) {
                AdapterForTLog.logv("NOrange.".concat(tag), formatMessage(msg, extra));
            } else {
                Log.v("NOrange.".concat(tag), formatMessage(msg, extra));
            }
        }
    }

    public static void logDebug(String tag, String msg, Object... extra) {
        if (isLoggable(1)) {
            if (tlogAvailable) {
                AdapterForTLog.logd("NOrange.".concat(tag), formatMessage(msg, extra));
            } else {
                Log.d("NOrange.".concat(tag), formatMessage(msg, extra));
            }
        }
    }

    /**
     * No isLoggable check here, so warnings are written whatever the adapter level.
     */
    public static void logWarn(String tag, String msg, Object... extra) {
        if (tlogAvailable) {
            AdapterForTLog.logw("NOrange.".concat(tag), formatMessage(msg, extra));
        } else {
            Log.w("NOrange.".concat(tag), formatMessage(msg, extra));
        }
    }

    public static void logInfo(String tag, String msg, Object... extra) {
        if (isLoggable(2)) {
            if (tlogAvailable) {
                AdapterForTLog.logi("NOrange.".concat(tag), formatMessage(msg, extra));
            } else {
                Log.i("NOrange.".concat(tag), formatMessage(msg, extra));
            }
        }
    }

    public static void logError(String tag, String msg, Object... extra) {
        if (tlogAvailable) {
            AdapterForTLog.loge("NOrange.".concat(tag), formatMessage(msg, extra));
        } else {
            Log.e("NOrange.".concat(tag), formatMessage(msg, extra));
        }
    }

    public static void logWarnWithThrowable(String tag, String msg, Throwable e, Object... extra) {
        if (tlogAvailable) {
            AdapterForTLog.logw("NOrange.".concat(tag), formatMessage(msg, extra), e);
        } else {
            Log.w("NOrange.".concat(tag), formatMessage(msg, extra), e);
        }
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable e, Object... extra) {
        if (tlogAvailable) {
            AdapterForTLog.loge("NOrange.".concat(tag), formatMessage(msg, extra), e);
        } else {
            Log.e("NOrange.".concat(tag), formatMessage(msg, extra), e);
        }
    }

    public static String formatMessage(String msg, Object... extra) {
        StringBuilder stringBuilder = new StringBuilder(" ");
        stringBuilder.append(msg);
        int i = 0;
        // The message starts with a space, then msg, then extras taken two at a time as "
        // key:value", a null in a pair printing as nothing. Example: extras ("k","v","x") append "
        // k:v" at i=0 and stop at i=2.
        for (; i + 1 < extra.length; i += 2) {
            stringBuilder.append(" ").append(extra[i] == null ? "" : extra[i]).append(":").append(extra[i + 1] == null ? "" : extra[i + 1]);
        }
        // True only for an odd count; the lone element is appended as-is, so " x" completes " msg
        // k:v x", and a null there prints "null". With no extras, 0 never equals -1.
        if (i == extra.length - 1) {
            stringBuilder.append(" ").append(extra[i]);
        }
        return stringBuilder.toString();
    }
}
