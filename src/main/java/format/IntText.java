package format;

/** The shrinker's outlined concatenation of two numbers into a log line: prefix, first, middle, second. */
public final class IntText {
    private IntText() {
    }

    public static String join(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
