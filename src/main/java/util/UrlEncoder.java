package util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL-encodes a query value as UTF-8; null encodes to an empty string. */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String encode(String value) {
        if (value == null) return "";
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** The whole number a text holds (surrounding spaces allowed); 0 for null or any other text. */
    public static int toNumber(String value) {
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
