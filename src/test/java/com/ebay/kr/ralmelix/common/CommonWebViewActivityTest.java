/*
 * Follows the item page's update popup into the common web screen. The popup is started from a
 * plain activity with JSON that names one button and its landingUrl, and that button text is then
 * tapped. The intent the popup starts next is used to build CommonWebViewActivity, whose web view
 * must last have loaded that landingUrl.
 */
package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.ebay.kr.renewal_vip.presentation.VipUpdateRequestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The common web screen, opened by the item page's update popup: it loads the page it is opened with. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @Test
    public void updatePopupsButtonOpensItsLandingPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The button text here must match the label tapped below, and its landingUrl is the
        // address expected in the final assertion.
        VipUpdateRequestActivity.open(caller, "{\"title\":\"Update needed\",\"buttons\":[{\"text\":\"Update\",\"landingUrl\":\"https://www.example.com/update\"}]}");
        VipUpdateRequestActivity popup = Robolectric.buildActivity(VipUpdateRequestActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Runs whatever the popup posted to the main looper during setup, so that its content
        // exists before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap("Update");
        Intent intent = shadowOf(popup).getNextStartedActivity();

        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();

        assertEquals("https://www.example.com/update", shadowOf(screen.getWebView()).getLastLoadedUrl());
    }
}
