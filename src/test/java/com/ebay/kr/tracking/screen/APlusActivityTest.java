/*
 * Builds APlusActivity straight from an ACTION_VIEW intent whose targetUrl is percent-encoded. It
 * then checks, through the WebView's shadow, that the page loaded was the decoded URL, with %3A
 * read as ':' and %2F as '/'.
 */
package com.ebay.kr.tracking.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The A+ tracking page: opened with a link, it loads the page the link's targetUrl names. */
@RunWith(RobolectricTestRunner.class)
public class APlusActivityTest {

    @Test
    public void loadsTheLinksTargetPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://aplus?targetUrl=https%3A%2F%2Fm.shop.example%2Faplus"));
        APlusActivity screen = Robolectric.buildActivity(APlusActivity.class, intent).setup().get();

        // Takes the content root's first child to be the page's WebView; the cast fails if the
        // activity puts anything else there.
        WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://m.shop.example/aplus", shadowOf(page).getLastLoadedUrl());
    }
}
