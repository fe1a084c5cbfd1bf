package com.ebay.kr.smiledelivery.home.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecBestFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smile delivery best screen: started from another screen, it puts the best list in its container. */
@RunWith(RobolectricTestRunner.class)
public class WelmeTecBestActivityTest {

    /** A screen of the app the best screen is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void bestScreenShowsTheBestListInItsContainer() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        WelmeTecBestActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WelmeTecBestActivity best = Robolectric.buildActivity(WelmeTecBestActivity.class, intent).setup().get();

        assertTrue(best.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof WelmeTecBestFragment);
    }
}
