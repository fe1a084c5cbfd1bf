package com.ebay.kr.syrotro.corner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.navigation.UrlExecutorFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-commerce corner, opened from its home link: it holds the corner's home page. */
@RunWith(RobolectricTestRunner.class)
public class SyroTroCornerActivityTest {

    @Test
    public void homeLinkOpensTheCornerWithItsHomePage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/home").execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SyroTroCornerActivity.class.getName(), intent.getComponent().getClassName());

        SyroTroCornerActivity corner = Robolectric.buildActivity(SyroTroCornerActivity.class, intent).setup().get();
        assertTrue(corner.getSupportFragmentManager().getFragments().get(0) instanceof SyroTroCornerFragment);
    }
}
