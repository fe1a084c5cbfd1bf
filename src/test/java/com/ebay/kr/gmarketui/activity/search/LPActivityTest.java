package com.ebay.kr.gmarketui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import internal.SearchResponseCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older category list screen, opened for a category (nothing in the program opens it; its own launchWithCategory): its header shows the category's name; when the list fails to load, a tap on the failure view searches again. */
@RunWith(RobolectricTestRunner.class)
public class LPActivityTest {

    @Test
    public void categoryNameShowsInTheHeaderAndAFailedListRetriesOnATap() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        LPActivity.launchWithCategory(caller, "100000001", null, null, "패션의류");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals("100000001", intent.getStringExtra("CATEGORY_LCID"));

        LPActivity lp = Robolectric.buildActivity(LPActivity.class, intent).setup().get();

        assertTrue(hasText(lp.findViewById(R.id.id_7f0a008a), "패션의류"));
        // The list's reply fails (handed over as the screen's own search callback does; no network here).
        new SearchResponseCallback(lp).onError(null);
        assertEquals(View.GONE, lp.progressBar.getVisibility());
        assertEquals(View.VISIBLE, lp.loadingFailure.getVisibility());

        // A tap on the failure view searches again.
        lp.loadingFailure.performClick();
        assertEquals(View.VISIBLE, lp.progressBar.getVisibility());
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
