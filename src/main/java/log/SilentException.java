package log;

/**
 * A failure that is expected and needs no report: LogDispatcher.logException drops it instead of
 * passing it to the listeners.
 */
public class SilentException extends RuntimeException {
    public SilentException(String message) {
        super(message);
    }

    public SilentException(String message, Throwable cause) {
        super(message, cause);
    }
}
