/*
 * Routes Android log output through one shared static switch, so every level stays silent until
 * isEnabled is set to true.
 */
package com.sydaren.tagmanager.sdk;

import android.util.Log;

public class Logger {
    /**
     * Public and mutable, and TagManager.setDevMode writes it, which turns logging on or off for
     * all callers in the process.
     */
    public static boolean isEnabled = false;

    public static void d(String tag, String message) {
        if (isEnabled) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (isEnabled) {
            Log.e(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (isEnabled) {
            Log.i(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (isEnabled) {
            Log.v(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (isEnabled) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message, Exception ex) {
        if (isEnabled) {
            Log.e(tag, message, ex);
        }
    }
}
