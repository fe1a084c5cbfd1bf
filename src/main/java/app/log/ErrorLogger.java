package app.log;

/**
 * Receives a tagged error message together with the throwable behind it.
 */
public interface ErrorLogger {
    void error(String tag, String message, Throwable throwable);
}
