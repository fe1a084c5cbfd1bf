package com.ralmelix.elbenix.impl.im.accs;

import android.util.Log;

import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.LogProvider;

/**
 * Logging and string helpers of the message layer. Levels are 0 verbose, 1 info, 2 debug, 3 warn
 * and 4 error; lines go to the messaging SDK's log provider when the host has set one, else to
 * android.util.Log.
 */
public final class ImUtils {
    private ImUtils() {
    }

    public static void log3(int level, String tag, String msg) {
        LogProvider provider = ConfigManager.getInstance().getLogAdapter();
        if (provider != null) {
            provider.log(level, tag, msg);
            return;
        }
        switch (level) {
            case 0:
                Log.v(tag, msg);
                break;
            case 1:
                Log.i(tag, msg);
                break;
            case 2:
                Log.d(tag, msg);
                break;
            case 3:
                Log.w(tag, msg);
                break;
            default:
                Log.e(tag, msg);
                break;
        }
    }

    public static void log(int level, String tag, String msg) {
        log3(level, tag, msg);
    }

    public static void d(int level, String tag, String msg) {
        log3(level, tag, msg);
    }

    /** Logs the parts, joined, at debug level. */
    public static void debugLog(String tag, Object... parts) {
        log3(2, tag, concat(parts));
    }

    public static void logParts(String tag, Object... parts) {
        log3(2, tag, concat(parts));
    }

    public static void logJoin(String tag, Object... parts) {
        log3(2, tag, concat(parts));
    }

    /** The parts' texts one after another. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The parts' texts, one a line. */
    public static String concatWithNewline(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
