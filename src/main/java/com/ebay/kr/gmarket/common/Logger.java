package com.ebay.kr.gmarket.common;

import logging.AppLogger;

/** The older screens' debug log (the location and Q&A popups): the app's log (logging.AppLogger) under its default tag. */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        AppLogger.d(message);
    }

    public static void debug(String message) {
        AppLogger.debug(message);
    }
}
