package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

/**
 * The older screens' analytics tracker: a screen names its context (init / setActivity) and then
 * reports a screen view (sendScreen / trackScreen), which goes to Firebase Analytics as a screen
 * view, or an event of a category with its action and label (sendEvent / trackEvent), logged as an
 * event named by the category with the action and label as its parameters.
 */
public class AnalyticsTracker {
    private static WeakReference<Context> current = new WeakReference<>(null);

    protected AnalyticsTracker() {
    }

    /** The screen the next hits are reported for. */
    public static void setActivity(Activity activity) {
        init(activity);
    }

    public static void initialize(Context context) {
        init(context);
    }

    public static void init(Context context) {
        current = new WeakReference<>(context);
    }

    /** Reports a view of screenName on the screen last set. */
    public static void sendScreen(String screenName) {
        Context context = current.get();
        if (context == null || screenName == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public static void trackScreen(String screenName) {
        sendScreen(screenName);
    }

    /** Reports an event of category (e.g. "SEARCH", "VIP") with its action and label. */
    public static void sendEvent(String category, String action, String label) {
        Context context = current.get();
        if (context == null || category == null || category.isEmpty()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("label", label);
        FirebaseAnalytics.getInstance(context).logEvent(category, params);
    }

    public static void trackEvent(String category, String action, String label) {
        sendEvent(category, action, label);
    }
}
