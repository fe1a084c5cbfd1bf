package checks;

/**
 * The argument checks of inlined Compose layout code (Kotlin's require): raise throws an
 * IllegalArgumentException with the check's message, as the item card layout does for a weight
 * of zero or below.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
