package app.check;

/**
 * Reports a broken expectation that the caller survives: the message is handed to the app's
 * non-fatal error reporter as an IllegalStateException, and the caller goes on.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        logging.ErrorReporter.report(new IllegalStateException(message));
    }
}
