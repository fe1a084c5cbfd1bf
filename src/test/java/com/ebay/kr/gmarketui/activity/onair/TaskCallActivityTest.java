/*
 * Starts PipPlayerActivity with a url extra and presses back on its decor view. The activity the
 * player then starts must be TaskCallActivity. When that activity is built from the same intent,
 * it must already be finishing by the time setup returns.
 */
package com.ebay.kr.gmarketui.activity.onair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The task call screen, started when the back key leaves the picture-in-picture player: it closes at once. */
@RunWith(RobolectricTestRunner.class)
public class TaskCallActivityTest {

    @Test
    public void backFromThePlayerStartsTheTaskCallWhichClosesAtOnce() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PipPlayerActivity.class).putExtra("url", "https://m.example.com/live");
        PipPlayerActivity player = Robolectric.buildActivity(PipPlayerActivity.class, start).setup().get();
        player.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs posted main-looper work, so a start that the back handling posts is recorded before
        // getNextStartedActivity reads it.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(TaskCallActivity.class.getName(), intent.getComponent().getClassName());

        // setup runs create, start and resume, so a finish called in any of them shows in the
        // check below.
        TaskCallActivity screen = Robolectric.buildActivity(TaskCallActivity.class, intent).setup().get();

        assertTrue(screen.isFinishing());
    }
}
