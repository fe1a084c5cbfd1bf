// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: its debug log.
package com.melsalix.sdk.utils;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
