package com.ebay.kr.main.domain.search.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search result screen: opened by a mobile site search link for a keyword, it shows the result list for that keyword and its close icon closes it. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Test
    public void resultForAKeywordShowsItsListAndClosesWithTheCloseIcon() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        assertTrue(new SearchUrlExecutor(Uri.parse("http://mobile.shop.example/Search/Search?keyword=shoes")).handle(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        assertNotNull(result.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
        assertEquals("shoes", result.getSrpViewModel().getKeywordLiveData().getValue());

        result.findViewById(R.id.closeIcon).performClick();
        assertTrue(result.isFinishing());
    }
}
