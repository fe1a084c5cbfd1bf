/*
 * Calls the receiver's onReceive directly with install-referrer broadcasts and inspects what gets
 * started on the application. A URL-encoded app-scheme link in the scheme parameter must start a
 * VIEW intent on the decoded link, while an https link in that parameter must start nothing.
 */
package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install referrer: an app link in its scheme parameter opens once the app is installed. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayIntallRefererReceiverTest {

    /**
     * Builds the broadcast with the referrer extra, whose value is a query string.
     */
    private static Intent referrer(String value) {
        return new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", value);
    }

    @Test
    public void onlyAnAppLinkInTheReferrerIsOpened() {
        Application app = RuntimeEnvironment.getApplication();
        GooglePlayIntallRefererReceiver receiver = new GooglePlayIntallRefererReceiver();

        receiver.onReceive(app, referrer("utm_source=ad&scheme=ralmelix%3A%2F%2Fitem%3Fno%3D7"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("ralmelix://item?no=7", opened.getDataString());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());

        receiver.onReceive(app, referrer("utm_source=ad&scheme=https%3A%2F%2Fexample.com"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
