package validation;

/**
 * Checks the numbers handed in from outside (app.util.ItemTextUtils.validateAll checks five at a
 * time) before they are used as sizes, counts or positions.
 */
public final class InputValidator {
    private InputValidator() {
    }

    /** Throws IllegalArgumentException when {@code value} is negative. */
    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value must not be negative: " + value);
        }
    }
}
