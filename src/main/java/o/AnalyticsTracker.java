package o;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

/**
 * The older screens' screen-view tracker: a screen names itself (setActivity) and then reports its
 * screen name (sendScreen), which goes to Firebase Analytics as a screen view of that screen.
 */
public final class AnalyticsTracker {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private AnalyticsTracker() {
    }

    /** The screen the next screen views are reported for. */
    public static void setActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /** Reports a view of screenName on the screen last set. */
    public static void sendScreen(String screenName) {
        Activity activity = current.get();
        if (activity == null || screenName == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
