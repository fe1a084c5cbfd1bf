package com.ebay.kr.vip.presentation.option.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;

/** The item page's coupon layer: its close button hands the applied coupons back and closes the layer. */
@RunWith(RobolectricTestRunner.class)
public class CouponLayerActivityTest {

    @Test
    public void closeButtonHandsTheAppliedCouponsBack() {
        // Started as the item page's option handler starts it (ItemOptionEventHandler, CouponType.OPEN).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponLayerActivity.class)
                .putExtra(CouponLayerActivity.Companion.getURL(), "https://m.example.com/coupon")
                .putExtra(CouponLayerActivity.Companion.getBODY(), "itemNo=1");
        CouponLayerActivity screen = Robolectric.buildActivity(CouponLayerActivity.class, intent).setup().get();

        Finger.tap("닫기");

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(shadowOf(screen).getResultIntent().getParcelableArrayListExtra(CouponLayerActivity.Companion.getRETURN_COUPONS()));
        assertTrue(screen.isFinishing());
    }
}
