package o;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Encodes a value for a URL query (UTF-8), as the search pages put the keyword in their page names. */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    /** The value encoded for a query; null reads as empty. */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
