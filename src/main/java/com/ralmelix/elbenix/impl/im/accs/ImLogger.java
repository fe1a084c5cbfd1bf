package com.ralmelix.elbenix.impl.im.accs;

import android.util.Log;

/** The push channel's log: a line at an android.util.Log priority (2 verbose .. 6 error). */
public final class ImLogger {

    private ImLogger() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }
}
