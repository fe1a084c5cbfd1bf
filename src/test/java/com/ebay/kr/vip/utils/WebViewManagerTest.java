/*
 * Builds a caller activity with a WebView on it. It passes UrlOverrideClient an item link built on
 * AppConfig's base web URL with goodsCode 1234567890. The test checks that VipActivity is started
 * for that goods code.
 */
package com.ebay.kr.vip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.common.AppConfig;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.VipActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The item page's web views (WebViewManager's link handling): a tapped item link with a goods code opens that item's page, once. */
@RunWith(RobolectricTestRunner.class)
public class WebViewManagerTest {

    @Test
    public void itemLinkOpensItsItemPageOnce() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        WebView page = new WebView(caller);

        boolean handled = new WebViewManager().new UrlOverrideClient()
                .shouldOverrideUrlLoading(page, AppConfig.INSTANCE.getBaseWebUrl() + "/Item?goodsCode=1234567890");

        assertTrue(handled);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), opened.getComponent().getClassName());
        // The VipInfo is nested: a bundle extra named VIP_INFO holds a parcelable that is also
        // keyed VIP_INFO.
        VipInfo info = opened.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO");
        assertEquals("1234567890", info.getGoodsCode());
        // A second poll that returns null shows the link started exactly one activity.
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}
