/*
 * Builds PushMessagePopup from intents carrying title, message, key, number and id extras, taps
 * its OK button and checks the app-scheme link it starts. Key E leads to push.event, with the
 * number and id as the no and id parameters, while key S or no key leads to push.system. The event
 * case first posts a notification under the popup's NOTIFICATION_ID and expects it cancelled and
 * the popup finishing. A popup given no extras must already be finishing after setup.
 */
package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The push popup: it shows the push, and its look button (OK) opens the link its key asks for. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagePopupTest {

    /**
     * Fills every extra with fixed values so that only the key changes between cases; number 7 and
     * id abc reappear in the expected event link.
     */
    private static PushMessagePopup open(String key) {
        Intent intent = new Intent()
                .putExtra(PushMessagePopup.TITLE_EXTRA, "Sale")
                .putExtra(PushMessagePopup.MESSAGE_EXTRA, "Today only")
                .putExtra(PushMessagePopup.KEY_EXTRA, key)
                .putExtra(PushMessagePopup.NUMBER_EXTRA, "7")
                .putExtra(PushMessagePopup.ID_EXTRA, "abc");
        return Robolectric.buildActivity(PushMessagePopup.class, intent).setup().get();
    }

    @Test
    public void eventPushOpensItsEventAndClearsTheTray() {
        PushMessagePopup popup = open("E");
        assertEquals("Sale", ((TextView) popup.findViewById(R.id.push_popup_title_text)).getText().toString());
        assertEquals("Today only", ((TextView) popup.findViewById(R.id.push_popup_message_text)).getText().toString());
        NotificationManager tray = (NotificationManager) popup.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification under the popup's own id so the check below can see that tapping OK
        // removes it from the tray.
        tray.notify(PushMessagePopup.NOTIFICATION_ID, new Notification());

        Finger.tap("OK");

        // Number 7 and id abc from open() become the no and id query parameters of the event link.
        assertEquals("ralmelix://push.event?no=7&id=abc",
                shadowOf(popup).getNextStartedActivity().getData().toString());
        assertNull(shadowOf(tray).getNotification(PushMessagePopup.NOTIFICATION_ID));
        assertTrue(popup.isFinishing());
    }

    @Test
    public void otherPushOpensTheSystemScreen() {
        PushMessagePopup popup = open("S");
        Finger.tap("OK");
        assertEquals("ralmelix://push.system", shadowOf(popup).getNextStartedActivity().getData().toString());
    }

    @Test
    public void pushWithoutKeyOpensTheSystemScreen() {
        Intent intent = new Intent()
                .putExtra(PushMessagePopup.TITLE_EXTRA, "Sale")
                .putExtra(PushMessagePopup.MESSAGE_EXTRA, "Today only");
        PushMessagePopup popup = Robolectric.buildActivity(PushMessagePopup.class, intent).setup().get();
        Finger.tap("OK");
        assertEquals("ralmelix://push.system", shadowOf(popup).getNextStartedActivity().getData().toString());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void popupWithoutExtrasClosesAtOnce() {
        PushMessagePopup popup = Robolectric.buildActivity(PushMessagePopup.class).setup().get();
        assertTrue(popup.isFinishing());
    }
}
