/*
 * Builds the notification's click PendingIntent with NotificationUtils, then opens
 * PushClickActivity with the exact intent that intent wraps, as a tap would deliver it. The screen
 * must start an activity whose "web_url" extra holds the route it was given, and it must finish
 * itself.
 */
package com.ralmelix.elbenix.impl.push.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification tap screen: it opens the tapped notification's route in the app and closes. */
@RunWith(RobolectricTestRunner.class)
public class PushClickActivityTest {

    @Test
    public void tapOpensTheNotificationsRouteAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The route given here is the value the started activity's "web_url" extra must match.
        PendingIntent tap = NotificationUtils.INSTANCE.createClickIntent(app, 1, "m1", "u1", "1", "agoo",
                "https://m.example.com/event", true);

        // The saved intent is the PendingIntent's own, so the activity gets the same component and
        // extras as from a real tap.
        PushClickActivity screen = Robolectric.buildActivity(PushClickActivity.class, shadowOf(tap).getSavedIntent()).setup().get();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://m.example.com/event", opened.getStringExtra("web_url"));
        // After handing the route on, the tap screen closes itself rather than staying on the
        // stack.
        assertTrue(screen.isFinishing());
    }
}
