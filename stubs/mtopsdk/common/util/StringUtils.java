// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: its blank-string checks.
package mtopsdk.common.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty and whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }
}
