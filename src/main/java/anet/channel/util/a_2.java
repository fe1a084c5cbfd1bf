package anet.channel.util;

/**
 * Shared string helpers.
 */
public class a_2 {
    /**
     * The decimal text of value followed by suffix.
     */
    public static String a(int value, String suffix) {
        return value + suffix;
    }
}
