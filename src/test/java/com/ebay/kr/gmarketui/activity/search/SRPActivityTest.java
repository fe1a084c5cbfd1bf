package com.ebay.kr.gmarketui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.search.view.SearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older search result screen: opened by the older search screen's search button, its header shows the searched words as chips. */
@RunWith(RobolectricTestRunner.class)
public class SRPActivityTest {

    @Test
    public void searchedWordsShowAsHeaderChips() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        SearchActivity.startSearchActivity(caller, "red shoes", "repeat");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.btn_header_keyword_search).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        SRPActivity srp = Robolectric.buildActivity(SRPActivity.class, intent).setup().get();

        ViewGroup chips = (ViewGroup) srp.getAppHeader().searchKeywordListView.getChildAt(0);
        assertEquals(2, chips.getChildCount());
        assertEquals("red", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("shoes", ((TextView) chips.getChildAt(1)).getText().toString());
    }
}
