package strings;

/**
 * The shrinker's outlined string concatenations, as the IM code calls them: the parts joined in
 * order, each as String.valueOf gives it (so null reads "null").
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    /** prefix, then text, then suffix: enclose(')', "(", "x") is "(x)". */
    public static String enclose(char suffix, String prefix, Object text) {
        return prefix + text + suffix;
    }
}
