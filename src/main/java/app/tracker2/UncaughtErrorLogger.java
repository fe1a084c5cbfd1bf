/*
 * Handles an uncaught exception by formatting the throwable's message with a "[SEND] error = "
 * prefix; the exception is neither rethrown nor passed on.
 */
package app.tracker2;

import java.util.Arrays;

import app.tracker.PdsLog;
import app.util.ItemTextUtils;
import kotlin.Lazy;

public final class UncaughtErrorLogger implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        Lazy settings = PdsLog.settings;
        String.format("%s", ItemTextUtils.concatStrings("[SEND] error = ", e.getMessage()));
    }
}
