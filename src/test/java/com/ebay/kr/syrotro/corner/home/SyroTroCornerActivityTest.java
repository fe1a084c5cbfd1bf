package com.ebay.kr.syrotro.corner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-commerce corner, opened from its home link: it holds the corner's home page, which shows its error row when the page cannot be fetched (no network here). */
@RunWith(RobolectricTestRunner.class)
public class SyroTroCornerActivityTest {

    @Test
    public void homeLinkOpensTheCornerShowingItsErrorRowOffline() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/home").execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SyroTroCornerActivity.class.getName(), intent.getComponent().getClassName());

        SyroTroCornerActivity corner = Robolectric.buildActivity(SyroTroCornerActivity.class, intent).setup().get();
        assertTrue(corner.getSupportFragmentManager().getFragments().get(0) instanceof SyroTroCornerFragment);
        View errorRow = null;
        for (int i = 0; i < 100 && errorRow == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            errorRow = corner.findViewById(R.id.id_7f0a04d7);
        }
        assertNotNull(errorRow);
    }
}
