package com.ebay.kr.syrotro.corner.tabs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroBestFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-commerce corner's tabs, opened from the best link: the best tab's page is shown. */
@RunWith(RobolectricTestRunner.class)
public class SyroTroCornerTabActivityTest {

    @Test
    public void bestLinkOpensTheBestTab() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/best").execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SyroTroCornerTabActivity.class.getName(), intent.getComponent().getClassName());

        SyroTroCornerTabActivity tabs = Robolectric.buildActivity(SyroTroCornerTabActivity.class, intent).setup().get();
        assertTrue(tabs.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof SyroTroBestFragment);
    }
}
