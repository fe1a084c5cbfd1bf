package com.ralmelix.elbenix.impl.push.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.Map;
import org.android.agoo.control.AgooFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification action receiver: swiping away an Agoo notification reports the message as dismissed ("9") to Agoo. */
@RunWith(RobolectricTestRunner.class)
public class AgooNotificationActionReceiverTest {

    @Test
    public void dismissingTheNotificationReportsItsMessageAsDismissed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        new AgooNotificationHandler().handleMessage(app, new Intent()
                .putExtra("id", "agoo-9")
                .putExtra("body", "{\"title\":\"Sale\",\"text\":\"Today only\"}"));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The Agoo stand-in keeps each message's last status in a private map (the SDK has no reader for it).
        Field kept = AgooFactory.class.getDeclaredField("messageStatus");
        kept.setAccessible(true);
        Map<?, ?> statuses = (Map<?, ?>) kept.get(null);
        assertNull(statuses.get("agoo-9"));

        shown.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("9", statuses.get("agoo-9"));
    }
}
