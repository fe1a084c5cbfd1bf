package sdk;

import app.dispatch3.LoggerService;

import logging.AppLogger;

/**
 * The log the push SDK hand-off code (FcmTokenReporter, FcmTokenRegistrar) writes to through a
 * static field: the app's log ({@link AppLogger}) seen as a {@link LoggerService}.
 */
public final class SdkLogging {
    public static final LoggerService logger = AppLogger.logger;

    private SdkLogging() {
    }
}
