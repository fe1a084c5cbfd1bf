/*
 * Starts PCVersionWebViewActivity through its static start helper from a plain activity and checks
 * two behaviours. First, the address loaded in its web view gains viewHeader=Y. Second, after its
 * GoodsDetailWebView is released, setBrowser puts that view's web view back under the same parent
 * and loads the new address.
 */
package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PC version page screen opens the page it is started with, asking the mobile site for its header. */
@RunWith(RobolectricTestRunner.class)
public class PCVersionWebViewActivityTest {

    @Test
    public void opensItsPageWithTheMobileSitesHeader() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PCVersionWebViewActivity.start(caller, "http://mobile.ralmelix.co.kr/Event/Index?no=3", null);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        PCVersionWebViewActivity screen = Robolectric.buildActivity(PCVersionWebViewActivity.class, intent).setup().get();

        WebView page = screen.findViewById(R.id.webview);
        // Because the address already carries a query, the parameter is appended with an
        // ampersand, so ...Index?no=3 becomes ...Index?no=3&viewHeader=Y.
        assertEquals("http://mobile.ralmelix.co.kr/Event/Index?no=3&viewHeader=Y", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void goodsDetailViewOpensAPageAgainAfterItIsReleased() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PCVersionWebViewActivity.start(caller, "http://mobile.ralmelix.co.kr/Event/Index?no=3", null);
        PCVersionWebViewActivity screen = Robolectric.buildActivity(PCVersionWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        GoodsDetailWebView details = screen.findViewById(R.id.goods_detail_webview_layout);
        // The parent is captured before release so that the assertSame below can show setBrowser
        // reattaches the web view to this same container.
        ViewGroup holder = (ViewGroup) details.getWebView().getParent();

        details.release();
        details.setBrowser("http://item2.ralmelix.co.kr/M/Goods/GoodsDetailInfo.aspx?goodscode=7");

        assertSame(holder, details.getWebView().getParent());
        assertEquals("http://item2.ralmelix.co.kr/M/Goods/GoodsDetailInfo.aspx?goodscode=7",
                shadowOf(details.getWebView()).getLastLoadedUrl());
    }
}
