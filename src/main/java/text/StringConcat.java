package text;

/**
 * The shrinker's outlined string concatenation under the name the startup graph imports: the parts
 * joined in order (strings.StringConcat.concat; null reads "null").
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        return strings.StringConcat.concat(parts);
    }
}
