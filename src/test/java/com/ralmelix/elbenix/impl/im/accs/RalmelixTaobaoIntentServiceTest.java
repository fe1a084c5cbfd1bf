/*
 * Starts the push intent service with a message intent shaped like an Agoo push: an id and a JSON
 * body with title, text and url. The service works off the main thread, so the helper polls the
 * notification manager's shadow, letting the main looper run between checks. The posted
 * notification must carry the body's title and text, and its tap must view the body's URL.
 */
package com.ralmelix.elbenix.impl.im.accs;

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

/** The Agoo push service: a push message the Agoo SDK hands it becomes a notification that opens its link. */
@RunWith(RobolectricTestRunner.class)
public class RalmelixTaobaoIntentServiceTest {

    /** The notification posted within a few seconds (the service handles its intent off the main thread), or null. */
    private static Notification posted(NotificationManager manager) throws InterruptedException {
        // The loop runs at most 100 rounds of 30 ms, so the helper gives up after about three
        // seconds.
        for (int i = 0; i < 100; i++) {
            // Idling the main looper runs anything the service posted back to the main thread
            // before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (!shadowOf(manager).getAllNotifications().isEmpty()) {
                return shadowOf(manager).getAllNotifications().get(0);
            }
            Thread.sleep(30);
        }
        return null;
    }

    @Test
    public void aPushMessageIsShownAsANotificationOpeningItsLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent message = new Intent()
                .putExtra("id", "agoo-1")
                .putExtra("body", "{\"title\":\"Sale\",\"text\":\"Today only\",\"url\":\"https://m.shop.example/sale\"}");

        // startCommand(0, 1) delivers the intent with no flags and start id 1, as a first start
        // would.
        Robolectric.buildService(RalmelixTaobaoIntentService.class, message).create().startCommand(0, 1);

        Notification shown = posted(manager);
        assertNotNull(shown);
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Today only", shown.extras.getString(Notification.EXTRA_TEXT));
        // The shadow returns the intent the pending intent wraps, so the tap target can be checked
        // without sending it.
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://m.shop.example/sale", opened.getDataString());
    }
}
