/*
 * Activity lifecycle callbacks whose behaviour is chosen by kind, with the data for that kind kept
 * in the untyped state field. Kind 0 counts started activities in an AtomicInteger and tells the
 * network layer's AppLifecycle when the app enters the foreground or background. Kind 1 attaches
 * an overlay to each newly created application-window activity and detaches it when the activity
 * is destroyed. Kind 2, built by the no-argument constructor, reads notification-open data from
 * each created activity's intent and logs Firebase analytics events, skipping message ids it has
 * already seen.
 */
package com.ralmelix.elbenix.impl.im.accs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import anet.channel.util.AppLifecycle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import analytics.AnalyticsManager;

import com.ralmelix.elbenix.impl.push.ComposeOverlayAttacher;


import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import logging.AppLogger;
import app.messaging.MessagingHelper;
import com.google.firebase.analytics.connector.internal.zzd;

public final class AccsLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Chooses the branch in every callback. The state object must match it (an AtomicInteger for
     * 0, the overlay holder for 1, an ArrayDeque for 2), or the casts in that branch throw
     * ClassCastException.
     */
    public final int kind;
    public final Object state;

    public AccsLifecycleCallbacks(Object state, int kind) {
        this.kind = kind;
        // Shared by every activity this instance observes, so the counter, overlay map or id deque
        // holds data across activities, not per activity.
        this.state = state;
    }

    private final void noopActivityB(Activity p0, Bundle p1) {
    }

    private final void noopActivityC(Activity p0) {
    }

    private final void noopActivityD(Activity p0) {
    }

    private final void noopActivityE(Activity p0) {
    }

    private final void noopActivityF(Activity p0) {
    }

    private final void noopActivityG(Activity p0) {
    }

    private final void noopActivityH(Activity p0) {
    }

    private final void noopActivityI(Activity p0) {
    }

    private final void noopActivityJ(Activity p0) {
    }

    private final void noopActivityK(Activity p0, Bundle p1) {
    }

    private final void noopActivityL(Activity p0, Bundle p1) {
    }

    private final void noopActivityM(Activity p0, Bundle p1) {
    }

    private final void noopActivityN(Activity p0) {
    }

    private final void noopActivityO(Activity p0) {
    }

    private final void noopActivityP(Activity p0) {
    }

    private final void noopActivityQ(Activity p0) {
    }

    // Logs notification-open analytics once per message id.
    public void handleNotificationIntent(Intent intent) {
        // Stays null unless the extras hold an analytics bundle; that bundle alone decides whether
        // any analytics call is made below.
        Bundle bundleExtra = null;
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The Firebase message id key is tried first, and the plain message_id key is used
                // only when the first is absent.
                String string = extras.getString("google.message_id");
                if (string == null) {
                    string = extras.getString("message_id");
                }
                // A repeated id returns early, so an intent seen before is not logged again. An
                // empty or missing id skips this check and is always logged.
                // Only the last 10 ids are remembered, the oldest dropped first.
                if (!TextUtils.isEmpty(string)) {
                    // The id is recorded before the analytics flag is checked, so an intent that
                    // later turns out to have no loggable bundle still uses up a slot and blocks
                    // its repeats.
                    ArrayDeque recentIds = (ArrayDeque) this.state;
                    if (recentIds.contains(string)) {
                        return;
                    }
                    if (recentIds.size() >= 10) {
                        recentIds.poll();
                    }
                    recentIds.add(string);
                }
                bundleExtra = extras.getBundle("gcm.n.analytics_data");
            }
        } catch (RuntimeException e) {
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
        }
        // Work continues only if the bundle's google.c.a.e value equals "1"; a missing bundle, a
        // missing flag or any other value such as "0" ends here.
        if (bundleExtra == null || !"1".equals(bundleExtra.getString("google.c.a.e"))) {
            return;
        }
        if (bundleExtra != null) {
            if ("1".equals(bundleExtra.getString("google.c.a.tc"))) {
                // The connector comes from the default FirebaseApp. When track-conversion is "1",
                // the campaign id c_id is used both as a user property and in a _cmp event.
                AnalyticsConnector analyticsClient = com.google.firebase.FirebaseApp.getInstance().get(AnalyticsConnector.class);
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                }
                if (analyticsClient != null) {
                    String string2 = bundleExtra.getString("google.c.a.c_id");
                    // This assumes the connector is an AnalyticsManager; any other implementation
                    // throws ClassCastException here.
                    AnalyticsManager analyticsManager = (AnalyticsManager) analyticsClient;
                    if (zzd.zzf("fcm") && zzd.zza("fcm", "_ln")) {
                        analyticsManager.measurement.setUserProperty("fcm", "_ln", string2);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "Firebase");
                    bundle.putString("medium", "notification");
                    bundle.putString("campaign", string2);
                    // Labels the event as a Firebase notification campaign, with the c_id value,
                    // which may be null, as its campaign.
                    analyticsManager.logEvent(bundle, "fcm", "_cmp");
                } else {
                    Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                }
            } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
            }
        }
        // The _no event is logged for every bundle that passed the google.c.a.e check, whether or
        // not conversion tracking ran.
        MessagingHelper.logScionEvent(bundleExtra, "_no");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0:
                break;

            case 1:
                androidx.compose.ui.input.pointer.t_2 overlays = (androidx.compose.ui.input.pointer.t_2) state;
                // An activity that is already finishing gets no overlay.
                if (activity.isFinishing()) {
                    return;
                }
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                if (lp != null) {
                    int wt = lp.type;
                    // Only application window types (1..99)
                    if (1 <= wt && wt < 100) {
                        View decorView = activity.getWindow().getDecorView();
                        // Posting to the decor view delays the attach to a later main-thread
                        // message, after onCreate has returned, instead of changing the view tree
                        // during creation.
                        decorView.post(new ComposeOverlayAttacher(overlays, activity));
                        return;
                    }
                }
                // A window with no attributes or with a type outside 1..99 falls through without
                // an overlay.
                break;

            default:
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // On API 25 and below, the intent is handled in a later main-looper message
                    // rather than inside onActivityCreated; on newer versions it is handled at
                    // once.
                    if (Build.VERSION.SDK_INT <= 25) {
                        new Handler(Looper.getMainLooper()).post(() -> handleNotificationIntent(intent));
                    } else {
                        handleNotificationIntent(intent);
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0:
                break;

            case 1:
                // Overlay views are held in a weak map keyed by activity. Removing the entry first
                // drops the map's reference even when the view cannot be detached below.
                WeakHashMap views = (WeakHashMap) ((androidx.compose.ui.input.pointer.t_2) state).c;
                ComposeView composeView = (ComposeView) views.remove(activity);
                if (composeView != null) {
                    Object result;
                    try {
                        View decorView = activity.getWindow().getDecorView();
                        kotlin.Unit removed = null;
                        // The overlay can be taken out only when the decor view is a FrameLayout;
                        // otherwise removed stays null and the view is just forgotten.
                        FrameLayout frameLayout = decorView instanceof FrameLayout ? (FrameLayout) decorView : null;
                        if (frameLayout != null) {
                            frameLayout.removeView(composeView);
                            removed = kotlin.Unit.INSTANCE;
                        }
                        result = ResultJvm.constructor_impl(removed);
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    ResultJvm.box_impl(result);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0:
                return;

            default:
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0:
                return;

            default:
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0:
                return;

            default:
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0:
                AtomicInteger atomicInteger = (AtomicInteger) state;
                // Only the 0 to 1 change reports foreground. When activities A and B start in
                // turn, only A's start notifies, and B just raises the count to 2.
                if (atomicInteger.getAndIncrement() == 0) {
                    AppLifecycle.onForeground();
                    app.dispatch3.LoggerService acLogger = AppLogger.logger;
                    if (acLogger != null) {
                        acLogger.info("RalmelixAccsInit", "App entered foreground -> network SDK lifecycle notified");
                        return;
                    }
                    return;
                }
                return;

            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0:
                AtomicInteger atomicInteger = (AtomicInteger) state;
                // Reaching 0 or below reports background. set(0) clamps a count pushed negative by
                // a stop with no matching start (for example from -1 back to 0), so the next start
                // sees 0 again and reports foreground.
                if (atomicInteger.decrementAndGet() <= 0) {
                    ((AtomicInteger) state).set(0);
                    AppLifecycle.onBackground();
                    app.dispatch3.LoggerService acLogger = AppLogger.logger;
                    if (acLogger != null) {
                        acLogger.info("RalmelixAccsInit", "App entered background -> network SDK lifecycle notified");
                        return;
                    }
                    return;
                }
                return;

            default:
                return;
        }
    }

    /**
     * The no-argument form builds the kind 2 notification handler, with an empty deque sized for
     * the 10 ids it keeps.
     */
    public AccsLifecycleCallbacks() {
        this.kind = 2;
        this.state = new ArrayDeque(10);
    }
}
