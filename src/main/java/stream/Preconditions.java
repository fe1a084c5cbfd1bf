/*
 * Static argument checks that throw IllegalArgumentException or NullPointerException, plus two
 * shared executors.
 */
package stream;

public abstract class Preconditions {

    /**
     * Glide's main thread executor, which runs tasks on the Android main thread.
     */
    public static final java.util.concurrent.Executor smallExecutor = com.bumptech.glide.util.Executors.mainThreadExecutor();

    /**
     * Glide's direct executor, which runs each task at once on the calling thread.
     */
    public static final java.util.concurrent.Executor largeExecutor = com.bumptech.glide.util.Executors.directExecutor();

    /** Fails a requirement: throws IllegalArgumentException with the message (Kotlin's require). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws only when condition is false; the message is built by the caller even when the check
     * passes.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        // Uses a fixed message; checkNotNullWithMessage takes a custom one.
        checkNotNullWithMessage(value, "Argument must not be null");
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws IllegalArgumentException with the message (Compose's outlined precondition failure). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
