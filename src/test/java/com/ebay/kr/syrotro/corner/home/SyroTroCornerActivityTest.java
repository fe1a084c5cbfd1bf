package com.ebay.kr.syrotro.corner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.ShownTexts;

/**
 * The live-commerce corner, opened from its home link: its home page shows the live broadcasts section of the shop
 * server stand-in, a box per broadcast of the day with its item's name and price.
 */
@RunWith(RobolectricTestRunner.class)
public class SyroTroCornerActivityTest {

    @Test
    public void homeLinkOpensTheCornerShowingTheLiveBroadcastsItems() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/home").execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SyroTroCornerActivity.class.getName(), intent.getComponent().getClassName());

        SyroTroCornerActivity corner = Robolectric.buildActivity(SyroTroCornerActivity.class, intent).setup().get();
        RecyclerView list = corner.findViewById(R.id.id_7f0a076d);
        boolean shown = false;
        for (int i = 0; i < 200 && !shown; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            shown = ShownTexts.shows(list, "Cast iron pan 26cm") && ShownTexts.shows(list, "38,900");
        }
        assertTrue(ShownTexts.of(list).toString(), shown);
        assertTrue(ShownTexts.shows(list, "Gel pen set of 12"));
    }
}
