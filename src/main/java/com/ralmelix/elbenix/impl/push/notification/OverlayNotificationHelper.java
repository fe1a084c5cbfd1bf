/*
 * Decides whether to show a custom overlay in place of a heads-up notification. It proceeds only
 * when notifications are not suppressed, overlay permission is granted, the default channel's
 * importance is below high, the screen is interactive and the keyguard is not locked. It then
 * posts a dispatch task to the main looper. The single overlay on screen is kept in a static
 * field, and removeOverlay clears it only for that same view.
 */
package com.ralmelix.elbenix.impl.push.notification;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.LinearLayout;


import kotlin.Result;
import app.compose.jvm.ResultJvm;

import app.task.DispatchTask;

public abstract class OverlayNotificationHelper {

    /**
     * Holds at most one overlay; removeOverlay compares by identity.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static LinearLayout overlayView = null;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void removeOverlay(WindowManager windowManager, LinearLayout linearLayout) {
        // A view other than the tracked one is left in place and the reference is kept.
        if (overlayView == linearLayout) {
            try {
                windowManager.removeView(linearLayout);
            } catch (Throwable unused) {
                // Removal failures are ignored; the reference is cleared regardless.
            }
            overlayView = null;
        }
    }

    public static void showOverlayIfAllowed(Context context, MessageNotificationData messageNotificationData, PendingIntent pendingIntent) {
        NotificationChannel defaultChannel;
        Context applicationContext = context.getApplicationContext();
        NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        // Defaults to high importance, so below API 26 or with no default channel the check below
        // returns early and no overlay is shown.
        int importance = 4;
        if (Build.VERSION.SDK_INT >= 26 && (defaultChannel = NotificationHelper.getDefaultChannel(notificationManager)) != null) {
            importance = defaultChannel.getImportance();
        }
        boolean z = NotificationSettings.notificationsSuppressed;
        Object b2;
        try {
            b2 = ResultJvm.constructor_impl(Boolean.valueOf(Settings.canDrawOverlays(applicationContext)));
        } catch (Throwable e) {
            b2 = kotlin.ResultKt.createFailure(e);
        }
        // An exception from canDrawOverlays is treated as no permission.
        if (ResultJvm.isFailure_impl(b2)) {
            b2 = Boolean.FALSE;
        }
        // The overlay only stands in when the channel itself would not pop up.
        if (z || !((Boolean) b2).booleanValue() || importance >= 4) {
            return;
        }
        PowerManager powerManager = applicationContext.getSystemService(PowerManager.class);
        boolean isInteractive = true;
        // No PowerManager counts as interactive.
        if (powerManager != null && !powerManager.isInteractive()) {
            isInteractive = false;
        }
        if (!isInteractive) {
            return;
        }
        KeyguardManager keyguardManager = applicationContext.getSystemService(KeyguardManager.class);
        // No KeyguardManager counts as unlocked.
        if (keyguardManager == null || !keyguardManager.isKeyguardLocked()) {
            mainHandler.post(new DispatchTask(applicationContext, 25, messageNotificationData, pendingIntent));
        }
    }
}
