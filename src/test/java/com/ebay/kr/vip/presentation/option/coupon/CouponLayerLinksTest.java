/*
 * Drives the coupon layer through the WebViewClient its page uses, calling
 * shouldOverrideUrlLoading with app-scheme and web links. Each test gets a freshly opened layer.
 * The apply link carries the goods code, index, price, a URL-encoded JSON list of picked coupons
 * and an optional close flag. handedBack reads the result list once the layer is finishing.
 */
package com.ebay.kr.vip.presentation.option.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;

/** The coupon layer's page talks through its links: apply keeps the picked coupons that have a master number (closing only when asked), an unreadable pick adds nothing, its script runs the page's own or the default one, another page closes the layer for a refresh. */
@RunWith(RobolectricTestRunner.class)
public class CouponLayerLinksTest {
    private CouponLayerActivity layer;
    private WebView page;
    private WebViewClient client;

    @Before
    public void openLayer() {
        // The layer's script is held in a static field, so it is reset here; otherwise a setJs
        // from one test would change what executeJs loads in the next.
        CouponLayerActivity.itemDetailCouponJs = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponLayerActivity.class)
                .putExtra(CouponLayerActivity.Companion.getURL(), "https://m.example.com/coupon")
                .putExtra(CouponLayerActivity.Companion.getBODY(), "itemNo=1");
        layer = Robolectric.buildActivity(CouponLayerActivity.class, intent).setup().get();
        // The WebView belongs to the web fragment in fr_coupon_layer, and its client is read from
        // the Robolectric shadow.
        page = ((CommonWebFragment) layer.getSupportFragmentManager().findFragmentById(R.id.fr_coupon_layer)).getWebView();
        client = shadowOf(page).getWebViewClient();
    }

    private boolean open(String url) {
        return client.shouldOverrideUrlLoading(page, url);
    }

    private static String apply(String coupons, String close) {
        // For example, apply(list, "true") ends in "&selectedCoupons=<encoded list>&close=true";
        // with close null the flag is left out.
        return "ralmelix://VIPCoupon/apply?goodsCode=1234567890&index=2&itemCouponPrice=1000&selectedCoupons=" + Uri.encode(coupons)
                + (close == null ? "" : "&close=" + close);
    }

    private ArrayList<CouponModel> handedBack() {
        // Asserting that the layer is finishing first makes every caller check that it closed
        // before the result is read.
        assertTrue(layer.isFinishing());
        return shadowOf(layer).getResultIntent().getParcelableArrayListExtra(CouponLayerActivity.Companion.getRETURN_COUPONS());
    }

    @Test
    public void applyKeepsOnlyCouponsWithAMasterNumberAndClosesWhenAsked() {
        // The second coupon has an empty masterNo and must be dropped. The kept one takes
        // goodsCode 1234567890 and targetKey 2 from the link's goodsCode and index.
        assertTrue(open(apply("[{\"type\":\"item\",\"masterNo\":\"M1\",\"couponPrice\":\"1000\"},{\"type\":\"item\",\"masterNo\":\"\",\"couponPrice\":\"500\"}]", "true")));

        ArrayList<CouponModel> coupons = handedBack();
        assertEquals(1, coupons.size());
        assertEquals("1234567890", coupons.get(0).getGoodsCode());
        assertEquals(2, coupons.get(0).getTargetKey());
        assertEquals(1, coupons.get(0).getApplyCoupons().size());
        assertEquals("M1", coupons.get(0).getApplyCoupons().get(0).getMasterNo());
    }

    @Test
    public void applyWithoutCloseLeavesTheLayerOpenUntilConfirmed() {
        assertTrue(open(apply("[{\"masterNo\":\"M1\"}]", null)));
        assertFalse(layer.isFinishing());

        // Tapping 닫기 finishes the layer and hands back the coupon applied earlier.
        Finger.tap("닫기");
        assertEquals(1, handedBack().size());
    }

    @Test
    public void unreadablePickAddsNoCoupon() {
        // "not a list" does not parse as a JSON array, yet the layer still closes and hands back
        // an empty list.
        assertTrue(open(apply("not a list", "true")));

        assertTrue(handedBack().isEmpty());
    }

    @Test
    public void scriptRunsTheDefaultUntilThePageSetsItsOwn() {
        assertTrue(open("ralmelix://VIPCoupon/executeJs?defaultJs=init()"));
        assertEquals("javascript:init()", shadowOf(page).getLastLoadedUrl());

        // Once setJs has stored refresh(), executeJs loads it in place of its defaultJs.
        assertTrue(open("ralmelix://VIPCoupon/setJs?js=refresh()"));
        assertTrue(open("ralmelix://VIPCoupon/executeJs?defaultJs=init()"));
        assertEquals("javascript:refresh()", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void anotherPageClosesTheLayerButAnAppLinkDoesNot() {
        assertTrue(open("ralmelix://home"));
        assertFalse(layer.isFinishing());

        assertTrue(open("https://m.example.com/event"));
        assertTrue(layer.isFinishing());
    }
}
