/*
 * Checks that the goods bridge screen turns a goods code typed into its input into an item page
 * launch and then finishes. The caller records the intent that the bridge's open helper starts,
 * and the bridge is built from that intent. The test overwrites the input, taps the button by its
 * label, and reads the item info from the next intent the bridge starts.
 */
package com.ebay.kr.renewal_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.VipActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The goods bridge screen, opened with its own open (nothing in the program calls it): confirming the typed goods code opens that item's page and closes the bridge. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBridgeActivityTest {

    @Test
    public void confirmOpensTheTypedItemsPageAndCloses() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        // The code passed to open differs from the one typed later, so the final check shows that
        // the page follows the input's text.
        GoodsBridgeActivity.open(caller, "1234567890", false, "https://www.example.com/item", false, false);
        // Robolectric does not launch started activities, so the bridge is built by hand from the
        // intent the caller recorded.
        GoodsBridgeActivity bridge = Robolectric.buildActivity(GoodsBridgeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        ((EditText) bridge.findViewById(R.id.goodsCodeInput)).setText("2222222222");
        Finger.tap("확인");

        Intent opened = shadowOf(bridge).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), opened.getComponent().getClassName());
        // The item info is a parcelable under VIP_INFO, inside a bundle that is itself stored
        // under VIP_INFO.
        VipInfo info = opened.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO");
        assertEquals("2222222222", info.getGoodsCode());
        assertTrue(bridge.isFinishing());
    }
}
