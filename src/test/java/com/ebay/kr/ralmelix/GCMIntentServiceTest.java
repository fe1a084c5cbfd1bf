package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GCM push service: a received event push becomes a notification whose tap opens the event push link. */
@RunWith(RobolectricTestRunner.class)
public class GCMIntentServiceTest {

    /** The notification posted within a few seconds (the service handles its intent off the main thread), or null. */
    private static Notification posted(NotificationManager manager) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!shadowOf(manager).getAllNotifications().isEmpty()) {
                return shadowOf(manager).getAllNotifications().get(0);
            }
            Thread.sleep(30);
        }
        return null;
    }

    @Test
    public void anEventPushIsShownAsANotificationOpeningTheEventLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Sale")
                .putExtra("msg", "Today only")
                .putExtra("no", "7")
                .putExtra("collapse_key", "E");

        Robolectric.buildService(GCMIntentService.class, push).create().startCommand(0, 1);

        Notification shown = posted(manager);
        assertNotNull(shown);
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Today only", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("shopapp://push.event.example?no=7&targetUrl=", opened.getDataString());
    }

    /** The notification the service posts for a push of collapse key {@code key}. */
    private static Notification postedFor(NotificationManager manager, String key) throws Exception {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Sale")
                .putExtra("msg", "Today only")
                .putExtra("no", "8")
                .putExtra("collapse_key", key);
        Robolectric.buildService(GCMIntentService.class, push).create().startCommand(0, 1);
        return posted(manager);
    }

    @Test
    public void anEventPushIsPostedOnTheAppsNotificationChannel() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        Notification shown = postedFor(manager, "E");

        assertNotNull(shown);
        // From Android 8 a notification without an existing channel is not shown.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
    }
}
