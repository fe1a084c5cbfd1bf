// Stand-in for the ACCS push channel SDK (com.taobao.accs), which no registry serves:
// its log, onto android.util.Log; key-value pairs are appended to the message.
package com.taobao.accs.utl;

import android.util.Log;

public class ALog {
    /** Prefix of every tag. */
    public static String preTag = "NAccs.";

    public static void d(String tag, String msg, Object... kvs) { Log.d(preTag + tag, format(msg, kvs)); }
    public static void i(String tag, String msg, Object... kvs) { Log.i(preTag + tag, format(msg, kvs)); }
    public static void w(String tag, String msg, Object... kvs) { Log.w(preTag + tag, format(msg, kvs)); }
    public static void w(String tag, String msg, Throwable t, Object... kvs) { Log.w(preTag + tag, format(msg, kvs), t); }
    public static void e(String tag, String msg, Object... kvs) { Log.e(preTag + tag, format(msg, kvs)); }
    public static void e(String tag, String msg, Throwable t, Object... kvs) { Log.e(preTag + tag, format(msg, kvs), t); }

    static String format(String msg, Object... kvs) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        if (kvs != null) {
            for (int i = 0; i + 1 < kvs.length; i += 2) {
                sb.append(' ').append(kvs[i]).append(':').append(kvs[i + 1]);
            }
        }
        return sb.toString();
    }
}
