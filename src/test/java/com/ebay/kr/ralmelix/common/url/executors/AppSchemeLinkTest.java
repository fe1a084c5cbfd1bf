package com.ebay.kr.ralmelix.common.url.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own link scheme: a ralmelix:// link reaches the handler its host names (the handlers switch on the scheme's hash). */
@RunWith(RobolectricTestRunner.class)
public class AppSchemeLinkTest {

    @Test
    public void lorrizaAppLinkOpensTheLorrizaHomeInTheWebScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "ralmelix://lorriza").execute(caller));

        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // Only the ending of the path is checked, so the host part of the web URL can change
        // without failing this check.
        assertTrue(opened.getStringExtra(CommonWebViewActivity.WEB_URL).endsWith("/n/lorriza/home"));
    }
}
