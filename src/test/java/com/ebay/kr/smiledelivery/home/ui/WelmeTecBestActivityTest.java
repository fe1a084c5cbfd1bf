/*
 * Checks that the best screen, launched through its companion start helper, hosts the best
 * fragment in its fragment container and lists items with comma-grouped prices.
 */
package com.ebay.kr.smiledelivery.home.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecBestFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.ShownTexts;

/** The smile delivery best screen: started from another screen, its best list shows the smile delivery items, dearest first. */
@RunWith(RobolectricTestRunner.class)
public class WelmeTecBestActivityTest {

    @Test
    public void bestScreenListsTheSmileDeliveryItems() throws InterruptedException {
        WelmeTecHomeActivityTest.Caller caller = Robolectric.buildActivity(WelmeTecHomeActivityTest.Caller.class).setup().get();
        WelmeTecBestActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WelmeTecBestActivity best = Robolectric.buildActivity(WelmeTecBestActivity.class, intent).setup().get();

        // The fragment is checked right after setup, before the test waits for any list text.
        assertTrue(best.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof WelmeTecBestFragment);
        // The item name is waited for first, so the price check that follows reads a list that has
        // already drawn its rows.
        assertTrue(ShownTexts.waitFor(best, "Trail backpack 30L"));
        assertTrue(ShownTexts.shows(best, "45,900"));
    }
}
