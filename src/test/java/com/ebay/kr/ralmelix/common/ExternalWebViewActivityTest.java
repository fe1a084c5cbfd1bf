/*
 * Starts ExternalWebViewActivity with an address under the external_url extra and reads
 * Robolectric's shadow of its web view to check that the same address was the last one loaded.
 */
package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The external page screen opens the address it is started with in its web view. */
@RunWith(RobolectricTestRunner.class)
public class ExternalWebViewActivityTest {

    @Test
    public void opensTheAddressItIsStartedWith() {
        // The extra key is written out as a literal here, so it has to stay equal to the key the
        // activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalWebViewActivity.class)
                .putExtra("external_url", "https://example.com/event");

        ExternalWebViewActivity activity = Robolectric.buildActivity(ExternalWebViewActivity.class, intent).setup().get();

        assertEquals("https://example.com/event", shadowOf(ExternalWebViewActivity.getWebView(activity)).getLastLoadedUrl());
    }
}
