// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves:
// its log, onto android.util.Log; the sequence and key-value pairs are appended to the message.
package anet.channel.util;

import android.util.Log;

public class ALog {
    public static final int LEVEL_V = 0;
    public static final int LEVEL_D = 1;
    public static final int LEVEL_I = 2;
    public static final int LEVEL_W = 3;
    public static final int LEVEL_E = 4;

    private static volatile int level = LEVEL_D;

    public static boolean isPrintLog(int logLevel) {
        return logLevel >= level;
    }

    public static void d(String tag, String msg, String seq, Object... kvs) { Log.d(tag, format(msg, seq, kvs)); }
    public static void i(String tag, String msg, String seq, Object... kvs) { Log.i(tag, format(msg, seq, kvs)); }
    public static void w(String tag, String msg, String seq, Object... kvs) { Log.w(tag, format(msg, seq, kvs)); }
    public static void w(String tag, String msg, String seq, Throwable t, Object... kvs) { Log.w(tag, format(msg, seq, kvs), t); }
    public static void e(String tag, String msg, String seq, Object... kvs) { Log.e(tag, format(msg, seq, kvs)); }
    public static void e(String tag, String msg, String seq, Throwable t, Object... kvs) { Log.e(tag, format(msg, seq, kvs), t); }

    static String format(String msg, String seq, Object... kvs) {
        StringBuilder sb = new StringBuilder();
        if (seq != null) {
            sb.append('[').append(seq).append("] ");
        }
        sb.append(msg == null ? "" : msg);
        if (kvs != null) {
            for (int i = 0; i + 1 < kvs.length; i += 2) {
                sb.append(' ').append(kvs[i]).append('=').append(kvs[i + 1]);
            }
        }
        return sb.toString();
    }
}
