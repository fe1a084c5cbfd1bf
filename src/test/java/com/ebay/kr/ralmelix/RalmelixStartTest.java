package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the application, then the launcher's main screen with its header and navigation bar, and a start that carries a link. */
@RunWith(RobolectricTestRunner.class)
public class RalmelixStartTest {

    private static Intent launcherIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void launcherOpensTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof RalmelixApplication);
        Intent launch = launcherIntent(context);
        assertEquals(sydaRenRalmelixActivity.class.getName(), launch.getComponent().getClassName());

        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, launch).setup().get();

        assertFalse(main.isFinishing());
        View header = main.findViewById(0x7f0a008a);
        View navigationBar = main.findViewById(0x7f0a008b);
        assertTrue(header instanceof GMKTAppHeaderBar && header.isShown());
        assertTrue(navigationBar instanceof GMKTNavigationBar && navigationBar.isShown());
    }

    @Test
    public void aStartWithALinkOpensItOnceUnlessIgnored() {
        Context context = RuntimeEnvironment.getApplication();
        Uri link = Uri.parse("ralmelix://item?goodscode=1");
        Intent withLink = launcherIntent(context).putExtra(sydaRenRalmelixActivity.EXTRA_DEEPLINK_URI, link);

        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class, withLink).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getData());

        sydaRenRalmelixActivity.ignoreDeepLinkUri(link);
        sydaRenRalmelixActivity again = Robolectric.buildActivity(sydaRenRalmelixActivity.class, withLink).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
