package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

/**
 * Screen and device facts read from a context: the screen size in pixels ({width, height}), the
 * device id and the default user agent.
 */
public class AppContextHolder2 {

    public final Context context;

    public AppContextHolder2(Context context) {
        this.context = context;
    }

    /** {width, height} of the screen in pixels. */
    public int[] getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public int[] getScreenSizes() {
        return getScreenSize();
    }

    public int[] getSize() {
        return getScreenSize();
    }

    public int[] getDimensions() {
        return getScreenSize();
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getUserAgent() {
        return WebSettings.getDefaultUserAgent(context);
    }

    private static Configuration configuration() {
        Context context = AppContextHolder.appContext;
        return context != null ? context.getResources().getConfiguration() : null;
    }

    /** True on a screen narrower than 360dp. */
    public static boolean isSmallScreen() {
        Configuration configuration = configuration();
        return configuration != null && configuration.screenWidthDp < 360;
    }

    /** True on a screen of Android's large size class or bigger (screenLayout's size bits). */
    public static boolean isLargeScreen() {
        Configuration configuration = configuration();
        return configuration != null
                && (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True on a screen whose smallest side is at least 600dp. */
    public static boolean isTablet() {
        Configuration configuration = configuration();
        return configuration != null && configuration.smallestScreenWidthDp >= 600;
    }

    /** Whether the search rows leave out their related items count (on a small screen, {@link #isSmallScreen}). */
    public static boolean isRelationHidden() {
        return isSmallScreen();
    }
}
