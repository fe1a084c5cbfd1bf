package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Joins a list's elements into one text for Java callers (the text context menu data's
 * toString): Kotlin's joinToString with a separator and an optional element transform, no prefix,
 * postfix or limit.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The elements of {@code list} joined by {@code separator}, each written by {@code transform}
     * (its toString when null). In {@code defaults}, bit 1 leaves the separator to Kotlin's ", "; the
     * other bits stand for the arguments this form does not take, which keep Kotlin's defaults.
     */
    public static String joinToString(List list, CharSequence separator, Function1 transform, int defaults) {
        CharSequence sep = (defaults & 1) != 0 ? ", " : separator;
        return CollectionsKt.joinToString(list, sep, "", "", -1, "...", transform);
    }
}
