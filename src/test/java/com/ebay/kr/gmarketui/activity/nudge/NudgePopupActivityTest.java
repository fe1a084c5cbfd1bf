/*
 * Opens NudgePopupActivity through its companion open helper from a bare GMKTBaseActivity
 * subclass, checks the request code, and builds the popup from the started intent. The popup must
 * host a fragment tagged NudgePopupFragment after 200 ms of looper time, and must be finishing
 * once back is pressed on the topmost window.
 */
package com.ebay.kr.gmarketui.activity.nudge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import testsupport.Finger;

/** The home section nudge popup: it shows its sheet shortly after it opens, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class NudgePopupActivityTest {

    /** The home screen the popup is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void showsItsSheetAndBackClosesIt() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NudgePopupActivity.Companion.open(caller, NudgePopupActivity.NudgeStyle.Section, null);
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(800, opened.requestCode);
        NudgePopupActivity popup = Robolectric.buildActivity(NudgePopupActivity.class, opened.intent).setup().get();

        // Advances the main looper's clock, running tasks posted with delays up to 200 ms, so a
        // sheet added after a short delay exists before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(popup.getSupportFragmentManager().findFragmentByTag("NudgePopupFragment"));

        // The back key goes to the topmost window, the sheet's.
        View top = Finger.windowRoots().get(Finger.windowRoots().size() - 1);
        // Both halves of the key press are sent, since back handling often acts on the up event
        // that follows a tracked down.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs the work the back press posts before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(popup.isFinishing());
    }
}
