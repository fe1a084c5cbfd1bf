package text;

/**
 * The shrinker's outlined string concatenation of a number after a text, under the name the
 * message store's helper imports: appendLongToString(12, "") is "12".
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendLongToString(long value, String text) {
        return text + value;
    }
}
