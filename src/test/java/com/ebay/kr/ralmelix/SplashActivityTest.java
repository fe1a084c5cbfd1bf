/*
 * Opens the splash screen the way the app does, through SplashActivity.launch from a caller
 * activity, and builds the splash from the intent that call started. The permission notice is
 * hidden at first and shows only after the main looper's clock moves 1.5 s, with its web view
 * having loaded a fixed page. Tapping the notice's OK button then finishes the splash with an OK
 * result for the caller.
 */
package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The splash screen: after its display time it shows the permission notice (not yet agreed), whose button closes it with an OK result. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** A screen of the app the splash is launched from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void afterItsDisplayTimeShowsThePermissionNoticeWhoseButtonClosesIt() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // Launching through the caller and reading back the started intent gives the splash the
        // same intent and extras that launch builds.
        SplashActivity.launch(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        View notice = splash.findViewById(R.id.app_permission_layer);
        // The notice must not be visible before the display time has passed, so this check comes
        // before the clock is advanced.
        assertEquals(View.GONE, notice.getVisibility());
        // Advancing the clock runs the delayed main-thread work that reveals the notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(notice.isShown());
        WebView page = splash.findViewById(R.id.app_permission_webview);
        assertEquals("http://event.shop.example/html/promotion/2021/app/app_authority_page.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(splash.isFinishing());

        // The tap must both finish the splash and set RESULT_OK, so both are checked after a
        // single tap.
        Finger.tap("OK");
        assertTrue(splash.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splash).getResultCode());
    }
}
