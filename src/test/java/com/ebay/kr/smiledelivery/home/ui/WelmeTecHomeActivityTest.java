package com.ebay.kr.smiledelivery.home.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecCornerHomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.ShownTexts;

/**
 * The smile delivery home screen: started from another screen, its corner home lists the shop server stand-in's
 * smile delivery items with their prices, and no other item.
 */
@RunWith(RobolectricTestRunner.class)
public class WelmeTecHomeActivityTest {

    /** A screen of the app the home is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void homeShowsTheSmileDeliveryItems() throws InterruptedException {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        WelmeTecHomeActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WelmeTecHomeActivity home = Robolectric.buildActivity(WelmeTecHomeActivity.class, intent).setup().get();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof WelmeTecCornerHomeFragment);
        assertTrue(ShownTexts.waitFor(home, "Cast iron pan 26cm"));
        assertTrue(ShownTexts.shows(home, "38,900"));
        assertFalse(ShownTexts.shows(home, "Kids backpack mini"));
    }
}
