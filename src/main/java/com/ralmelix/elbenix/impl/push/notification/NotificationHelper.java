/*
 * Static one-line wrappers around platform calls: looking up and creating notification channels,
 * setting a channel description, PiP parameters and entry, receiver registration with flags,
 * canvas clipping, a StrictMode option, text justification, and relative path building. Each
 * wrapped call needs API level 26 or higher, so callers must check the SDK level before using
 * them, as OverlayNotificationHelper does.
 */
package com.ralmelix.elbenix.impl.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.util.Rational;

import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity;
import com.taobao.accs.EventReceiver;

import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class NotificationHelper {

    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT: the notification sounds but does
        // not pop up.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    /**
     * Segments {"a", "b"} resolve to the relative path "../a/b".
     */
    public static Path resolveParentPath(String[] segments) {
        return Paths.get("..", segments);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createDefaultChannel() {
        // Importance 4 is IMPORTANCE_HIGH, which lets notifications on this channel show as
        // heads-up.
        return new NotificationChannel("ralmelix_im_default", "채팅", 4);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("ralmelix_im_default");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static PictureInPictureParams.Builder createPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static Path resolvePath(String[] segments) {
        // Segments {"a", "b"} resolve to "a/b" relative to the working directory.
        return Paths.get("", segments);
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Notifications for new IM messages");
    }

    public static void setPipAspectRatio(PictureInPictureParams.Builder builder, Rational rational) {
        builder.setAspectRatio(rational);
    }

    public static void registerReceiverCompat(Context context, EventReceiver receiver, IntentFilter filter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only the app itself can deliver broadcasts
        // to this receiver.
        context.registerReceiver(receiver, filter, 4);
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void enterPipMode(PipPlayerActivity pipPlayerActivity, PictureInPictureParams params) {
        pipPlayerActivity.enterPictureInPictureMode(params);
    }
}
