/*
 * Opens CouponLayerActivity through its Navigator from a plain GMKTBaseActivity, then builds the
 * layer from the for-result intent the caller recorded. Tapping the close button must finish the
 * layer with RESULT_OK. The result intent must hold an empty coupon list under the Navigator's
 * key.
 */
package com.ebay.kr.gmarketui.activity.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.ebay.kr.gmarketui.activity.option.events.OptionEventData;
import com.ebay.kr.gmarketui.activity.option.events.OptionEventType;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import testsupport.Finger;

/** The item option's coupon layer: its close button hands the (here empty) applied coupons back to the option screen. */
@RunWith(RobolectricTestRunner.class)
public class CouponLayerActivityTest {

    /** The option screen that opens the layer. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void closeButtonHandsBackTheAppliedCoupons() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // The event carries an OPEN type, a layer URL and a parameter string. start launches for a
        // result, so the intent lands in the caller's for-result queue with the layer's request
        // code.
        CouponLayerActivity.Navigator.start(caller, new OptionEventData(OptionEventType.OPEN, "https://coupon.example/layer", "goodsCode=1"));
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(CouponLayerActivity.requestCode, opened.requestCode);
        CouponLayerActivity layer = Robolectric.buildActivity(CouponLayerActivity.class, opened.intent).setup().get();

        Finger.tap("닫기");
        assertTrue(layer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(layer).getResultCode());
        Intent result = shadowOf(layer).getResultIntent();
        // No coupon was applied, so the list must be present but empty. A missing extra would make
        // size() throw instead of failing the count.
        assertEquals(0, result.getParcelableArrayListExtra(CouponLayerActivity.Navigator.getCouponsKey()).size());
    }
}
