package com.ebay.kr.vip.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The item page opened from a goods link: it shows the link's item in its detail fragment, loading first. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void goodsLinkOpensTheItemPageWhichLoadsTheLinkedItem() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://m.shop.example/item?goodsCode=1234567890").execute(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());

        VipActivity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();

        Fragment fragment = vip.getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout);
        assertTrue(fragment instanceof DetailFragment);
        DetailFragment detail = (DetailFragment) fragment;
        assertEquals("1234567890", detail.requireVipInfo().getGoodsCode());
        assertEquals(View.VISIBLE, detail.getBinding().loadingScrollView.getVisibility());
    }
}
