// Stand-in for the TLog adapter of the TLog logging SDK (com.taobao.tlog.adapter.AdapterForTLog),
// which no registry serves: writes to android.util.Log.
package com.taobao.tlog.adapter;

import android.util.Log;

public class AdapterForTLog {
    /** Read by callers only to check that the class is present. */
    public static int a = 0;

    /** One of V, D, I, W, E, N; the stand-in logs from debug up. */
    public static String getLogLevel() {
        return "D";
    }

    public static void logv(String tag, String msg) { Log.v(tag, msg); }
    public static void logd(String tag, String msg) { Log.d(tag, msg); }
    public static void logi(String tag, String msg) { Log.i(tag, msg); }
    public static void logw(String tag, String msg) { Log.w(tag, msg); }
    public static void logw(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
    public static void loge(String tag, String msg) { Log.e(tag, msg); }
    public static void loge(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
