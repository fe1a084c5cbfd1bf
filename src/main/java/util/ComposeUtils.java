package util;

import androidx.compose.runtime.Composer;

/**
 * The text and size checks the home's tab row (Java) calls: hasText is StringChecksKt.hasText (neither
 * null nor empty), toSp is a size in sp undone by the user's font scale (NonScaledSpKt.toNonScaledSp),
 * read through the caller's composer, as its packed TextUnit.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static boolean hasText(CharSequence text) {
        return StringChecksKt.hasText(text);
    }

    public static long toSp(int value, Composer composer) {
        return NonScaledSpKt.toNonScaledSp(value, composer, 0);
    }
}
