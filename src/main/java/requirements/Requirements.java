package requirements;

/**
 * Argument checks as Kotlin's require writes them out: the failure is an
 * IllegalArgumentException carrying the message.
 */
public final class Requirements {
    private Requirements() {
    }

    /** Fails the current call: the argument broke the rule the message states. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
