package app.navigation;

import android.net.Uri;

/**
 * Three of the URL factory's routing rules, each named after the links it picks (the factory asks
 * them in order between its literal rules).
 */
public final class UrlRules {
    private UrlRules() {
    }

    /**
     * The app scheme's main screen link ({@code ralmelix://main} or {@code ralmelix://home}), which
     * the scheme handler's kind 3 opens on the section and page type given in its query.
     */
    public static boolean isMainUrl(Uri uri, String scheme, String authority) {
        return scheme.equals("ralmelix") && (authority.equalsIgnoreCase("main") || authority.equalsIgnoreCase("home"));
    }

    /**
     * A Lorriza link, which the scheme handler's kind 0 opens in the web view: the app scheme's
     * {@code ralmelix://lorriza} (opened on the Lorriza home page), or a web address under the
     * Lorriza path ({@code /n/lorriza}).
     */
    public static boolean isLorrizaUrl(Uri uri, String scheme, String authority) {
        if (scheme.equals("ralmelix")) {
            return authority.equalsIgnoreCase("lorriza");
        }
        if (scheme.equals("http") || scheme.equals("https")) {
            String path = uri.getPath();
            return path != null && path.toLowerCase(java.util.Locale.ROOT).startsWith("/n/lorriza");
        }
        return false;
    }

    /**
     * Whether a link of {@code scheme} belongs to another app (the external app handler hands it to the
     * system): any scheme that is neither the web's nor the app's own.
     */
    public static boolean isExternalAppScheme(String scheme) {
        return scheme.length() > 0 && !scheme.equals("http") && !scheme.equals("https") && !scheme.equals("ralmelix");
    }
}
