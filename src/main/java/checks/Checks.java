package checks;

/**
 * Argument checks: checkNotNull gives the reference back, or throws a NullPointerException with
 * the message when it is null. Written by part app-m-z in the package its callers name.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
