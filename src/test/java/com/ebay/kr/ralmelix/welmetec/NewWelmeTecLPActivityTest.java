package com.ebay.kr.ralmelix.welmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smile delivery category list page: opened for a category, it shows its loading mask over its result list while the list loads. */
@RunWith(RobolectricTestRunner.class)
public class NewWelmeTecLPActivityTest {

    /** A screen of the app the list page is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void listPageShowsItsLoadingMaskWhileTheCategoryLoads() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecLPActivity.open(caller, "100000001");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NewWelmeTecLPActivity page = Robolectric.buildActivity(NewWelmeTecLPActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_container).getVisibility());
        assertNotNull(((RecyclerView) page.findViewById(R.id.smile_delivery_list)).getAdapter());
    }
}
