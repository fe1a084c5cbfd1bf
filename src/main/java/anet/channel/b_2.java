package anet.channel;

/**
 * Shared string helpers.
 */
public class b_2 {
    /**
     * Appends first and then second to the builder and returns the builder's whole text.
     */
    public static String a(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
