package com.ebay.kr.ralmelix;

import android.app.Activity;
import android.util.Log;

/**
 * Decides what follows a failed inflation of a start-up screen: the first failure is logged and
 * tried again after freeing memory; a repeated failure makes the caller close the screen.
 */
public final class StartupErrorHandler {
    private static boolean retried;

    private StartupErrorHandler() {
    }

    public static synchronized boolean handle(Activity activity, Exception e) {
        Log.e("StartupErrorHandler", "Start-up layout failed in " + activity.getClass().getSimpleName(), e);
        if (retried) return false;
        retried = true;
        System.gc();
        return true;
    }
}
