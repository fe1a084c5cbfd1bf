package app.util;

import android.text.Html;

/**
 * Text helpers of the option cells. Option names come from the server with HTML entities
 * (&amp;amp;, &amp;#39; ...) left in; a cell shows them decoded.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The text as it is shown: entities decoded; null and empty text stay as they are. */
    public static String toDisplayText(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
