package androidx.camera.camera2.internal;

/**
 * Joins a card's title text with the suffix that follows it on the same line (the title card's
 * delivery line reads its title and description so). Either part may be missing: a missing or
 * empty part is left out, and two missing parts give null.
 */
public final class Periodical2 {
    private Periodical2() {
    }

    public static String combine(String text, String suffix) {
        boolean noText = text == null || text.isEmpty();
        boolean noSuffix = suffix == null || suffix.isEmpty();
        if (noText) {
            return noSuffix ? text : suffix;
        }
        if (noSuffix) {
            return text;
        }
        return text + " " + suffix;
    }
}
