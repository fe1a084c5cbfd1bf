package app.core.shared.util;

import logging.AppLogger;

/**
 * The debug log under the name the live-shopping TV home's cells write to: the app's
 * {@link AppLogger}, which writes only in debuggable builds.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void debug(String tag, String message) {
        AppLogger.debug(tag, message);
    }
}
