package app.navigation;

import android.net.Uri;

/**
 * Three of the URL factory's routing rules, each named after the links it picks (the factory asks
 * them in order between its literal rules), and the app scheme's other names.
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
     * The link under the app scheme's own name ({@code ralmelix}) when it spells the app's scheme
     * under one of the other names the app's links use (the widgets' {@code shop://home}, push and
     * returnUrl links' {@code shopapp}, the home-screen shortcuts' {@code exampleshop},
     * {@code exampleapp} and {@code samplemall}); any other link as it is. The manifest's link entry
     * declares the same names. The factory routes every link through this first.
     */
    public static Uri toAppScheme(Uri uri) {
        return java.util.Arrays.asList("shopapp", "shop", "exampleshop", "exampleapp", "samplemall").contains(uri.getScheme())
                ? uri.buildUpon().scheme("ralmelix").build() : uri;
    }

    /**
     * Whether a link of {@code scheme} belongs to another app (the external app handler hands it to the
     * system): any scheme that is neither the web's nor the app's own.
     */
    public static boolean isExternalAppScheme(String scheme) {
        return scheme.length() > 0 && !scheme.equals("http") && !scheme.equals("https") && !scheme.equals("ralmelix");
    }
}
