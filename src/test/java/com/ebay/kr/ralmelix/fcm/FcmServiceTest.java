/*
 * Runs FcmService under Robolectric and reads the notifications it posts from the shadow
 * NotificationManager. The one test goes through three steps in order on one service: a push that
 * is not permitted, the same kind of push once permitted, and a repeat of that message number.
 */
package com.ebay.kr.ralmelix.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push service: a message becomes a notification when its kind of push is permitted, once per message number. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    /**
     * Builds a data-only message of type E. title and msg are checked below as the notification's
     * title and text.
     */
    private static RemoteMessage push(String no) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Sale");
        data.put("msg", "Today only");
        data.put("no", no);
        data.put("type", "E");
        return new RemoteMessage.Builder("app@fcm").setData(data).build();
    }

    /** The notification posted within a few seconds (the service builds it off the main thread), or null. */
    private static Notification posted(NotificationManager manager) throws InterruptedException {
        // Up to 100 rounds of idling the main looper, checking, and sleeping 30 ms of real time,
        // about 3 s in all. A null result means nothing appeared in that time.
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
    public void anEventPushIsShownOnlyWhenEventPushesArePermitted() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        FcmService service = Robolectric.setupService(FcmService.class);

        service.onMessageReceived(push("1"));
        assertNull(posted(manager));

        // commit() writes synchronously, unlike apply(), so the permit is stored before the next
        // message is handled.
        LoginPreferences.getPreferences().edit().putBoolean("event_push_message_permit", true).commit();
        service.onMessageReceived(push("2"));
        Notification shown = posted(manager);
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Today only", shown.extras.getString(Notification.EXTRA_TEXT));

        // Empties the manager so the next posted() call can only see a new notification. The
        // repeat of number 2 must post nothing.
        manager.cancelAll();
        service.onMessageReceived(push("2"));
        assertNull(posted(manager));
    }
}
