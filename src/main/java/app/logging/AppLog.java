package app.logging;

import app.dispatch3.LoggerService;

import logging.AppLogger;

/**
 * The log the messaging and network code writes to through a static field: the app's log
 * ({@link AppLogger}) seen as a {@link LoggerService}.
 */
public final class AppLog {
    public static final LoggerService logger = AppLogger.logger;

    private AppLog() {
    }
}
