/*
 * Starts OrderPopupLayerActivity through its start helper and builds it from the intent the caller
 * recorded. It then checks that the WebView of its CommonWebFragment loaded the given URL. Finally
 * it passes the page's close link to that WebView's client and expects the client to claim the
 * link and finish the popup.
 */
package com.ebay.kr.gmarketui.activity.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order popup layer: it loads the page it is opened with, and the page's close link closes it. */
@RunWith(RobolectricTestRunner.class)
public class OrderPopupLayerActivityTest {

    /** The option screen that opens the popup. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void loadsItsPageAndThePagesCloseLinkClosesIt() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // Besides the URL, start takes two int arguments, 300 and 500, which this test does not
        // check.
        OrderPopupLayerActivity.start(caller, "https://order.example/popup", 300, 500);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        OrderPopupLayerActivity popup = Robolectric.buildActivity(OrderPopupLayerActivity.class, intent).setup().get();

        CommonWebFragment fragment = (CommonWebFragment) popup.getSupportFragmentManager()
                .findFragmentById(R.id.item_detail_order_popup_web_fragment);
        WebView webView = fragment.getWebView();
        assertEquals("https://order.example/popup", shadowOf(webView).getLastLoadedUrl());

        // shouldOverrideUrlLoading returning true means the client handled the link itself instead
        // of loading it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ralmelix://webview?action=close"));
        assertTrue(popup.isFinishing());
    }
}
