package app.log;

/**
 * Receives a tagged error message together with the throwable behind it.
 */
public interface ErrorLogger {
    void error(String tag, String message, Throwable throwable);

    /** Hands an error with no tag or message to the app's log listeners. */
    static void logError(Throwable throwable) {
        log.LogDispatcher.instance.logError(throwable);
    }
}
