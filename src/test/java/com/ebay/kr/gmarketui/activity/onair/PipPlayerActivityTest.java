package com.ebay.kr.gmarketui.activity.onair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live broadcast player opened from a live broadcast link: it loads the broadcast page and counts as running. */
@RunWith(RobolectricTestRunner.class)
public class PipPlayerActivityTest {

    /** A screen of the app the link is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void liveBroadcastLinkOpensThePlayerOnItsPage() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        String link = "https://player.sauceflex.example/broadcast/1";
        UrlExecutorFactory.instance.resolveExecutorFromString(caller, link).execute(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PipPlayerActivity player = Robolectric.buildActivity(PipPlayerActivity.class, intent).setup().get();

        assertEquals(link, shadowOf(player.binding.webView).getLastLoadedUrl());
        assertTrue(PipPlayerActivity.nowRunning);
    }
}
