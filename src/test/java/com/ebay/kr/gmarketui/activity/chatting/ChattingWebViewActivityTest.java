package com.ebay.kr.gmarketui.activity.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The chat's web page screen: it shows the page without the bottom bar, and the page's item list link hands the chosen items back to the chat and closes it. */
@RunWith(RobolectricTestRunner.class)
public class ChattingWebViewActivityTest {

    @Test(timeout = 60000)
    public void itemListLinkHandsTheItemsBackAndCloses() {
        // As the chat screen opens it (ChattingActivity.openWebView): the page's URL and a title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChattingWebViewActivity.class);
        intent.putExtra("web_url", "https://example.com/chat/items");
        intent.putExtra("titleKey", "Items");
        ChattingWebViewActivity screen = Robolectric.buildActivity(ChattingWebViewActivity.class, intent).setup().get();
        assertEquals(View.GONE, screen.getBottomToolbar().getVisibility());

        WebView webView = screen.getWebView();
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ralmelix://itemList?data=%5B1%2C2%5D"));

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("[1,2]", shadow.getResultIntent().getStringExtra(ChattingWebViewActivity.ITEM_LIST_KEY));
    }
}
