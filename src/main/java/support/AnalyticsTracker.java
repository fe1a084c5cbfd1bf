package support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Page views of the older web screens, sent to Firebase Analytics as screen views: the screen
 * (activity class) that shows a page, then the page's path.
 */
public final class AnalyticsTracker {
    private static String currentScreenClass;

    private AnalyticsTracker() {
    }

    /** Names the screen that the next page views belong to. */
    public static void trackActivity(Activity activity) {
        if (activity != null) {
            currentScreenClass = activity.getClass().getSimpleName();
        }
    }

    /** Sends a screen view for the page [path]. */
    public static void trackPage(String path) {
        Context context = RalmelixApplication.getInstance();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, path);
        if (currentScreenClass != null) {
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, currentScreenClass);
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
