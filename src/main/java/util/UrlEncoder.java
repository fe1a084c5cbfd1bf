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
}
