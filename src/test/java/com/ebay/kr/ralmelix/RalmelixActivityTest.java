package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import testsupport.Splash;

/** The link entry: a link that starts the app (a cold start) opens the main screen with its splash, and the link's screen. */
@RunWith(RobolectricTestRunner.class)
public class RalmelixActivityTest {

    @Test
    public void aLinksColdStartShowsTheSplashOverTheHomeAndOpensTheLinksScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ralmelix://lorriza")).addCategory(Intent.CATEGORY_BROWSABLE);
        // The class name comes from package manager resolution, so the test follows the manifest's
        // intent filter rather than naming the handler itself.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        RalmelixActivity entry = Robolectric.buildActivity(RalmelixActivity.class, link).setup().get();
        assertTrue("the entry is its task's root", entry.isTaskRoot());
        // The main screen is built from the exact intent the entry started, so any extras or flags
        // the entry set carry over.
        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();

        View splash = main.findViewById(0x7f0a080b);
        View home = main.findViewById(0x7f0a0364);
        // The splash counts as covering the home only if both are shown and the splash is at least
        // as tall.
        assertTrue("the splash covers the home", splash.isShown() && home.isShown() && splash.getHeight() >= home.getHeight());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.shop.example/n/lorriza/home", opened.getStringExtra(CommonWebViewActivity.WEB_URL));
        Splash.getPast(main);
    }

    @Test
    public void aRecreatedMainScreenDoesNotOpenTheLinksScreenAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ralmelix://lorriza")).addCategory(Intent.CATEGORY_BROWSABLE);
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        RalmelixActivity entry = Robolectric.buildActivity(RalmelixActivity.class, link).setup().get();
        ActivityController<sydaRenRalmelixActivity> main =
                Robolectric.buildActivity(sydaRenRalmelixActivity.class, shadowOf(entry).getNextStartedActivity()).setup();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        Splash.getPast(main.get());
        // Empties the queue of started intents so that the check after recreate sees only what the
        // recreated instance starts.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // what the splash's permission notice started is set aside
        }

        // A turn of the device recreates the main screen with the same intent; the link was opened already.
        main.recreate();
        // A null here means the recreated instance started no activity; the message is only the
        // text a failure reports.
        assertNull("the link's screen opens again", shadowOf(main.get()).getNextStartedActivity());
    }
}
