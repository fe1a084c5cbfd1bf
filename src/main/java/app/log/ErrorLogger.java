package app.log;

/**
 * Receives a tagged error message together with the throwable behind it.
 */
public interface ErrorLogger {
    void error(String tag, String message, Throwable throwable);

    /** Writes a caught error to the log (the screens log what they recover from this way). */
    static void logError(Throwable throwable) {
        android.util.Log.e("ErrorLogger", String.valueOf(throwable.getMessage()), throwable);
    }

    /** The same as {@link #logError}, under the name the coroutine and parcel code call. */
    static void log(Throwable throwable) {
        logError(throwable);
    }

    /** The same as {@link #logError}, under the name the web screens call. */
    static void report(Throwable throwable) {
        logError(throwable);
    }

    /** The logger as its object-style callers reach it: {@code ErrorLogger.INSTANCE.logError(e)}. */
    Calls INSTANCE = new Calls();

    /** The static logging calls above, as instance methods of {@link #INSTANCE}. */
    final class Calls {
        public void logError(Throwable throwable) {
            ErrorLogger.logError(throwable);
        }

        public void log(Throwable throwable) {
            ErrorLogger.log(throwable);
        }

        public void report(Throwable throwable) {
            ErrorLogger.report(throwable);
        }
    }
}
