package com.ebay.kr.main.domain.search.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.main.domain.search.filter.ui.SortFragment;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search result screen: opened by a mobile site search link for a keyword, it searches that keyword into its result list and its close icon closes it; its view model's events open and close its sheets. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    private static SearchResultActivity openResultFor(String keyword) {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        assertTrue(new SearchUrlExecutor(Uri.parse("http://mobile.shop.example/Search/Search?keyword=" + keyword)).handle(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    private static void post(SearchResultActivity result, PelvaTorEvent event) {
        result.getSrpViewModel().postEvent(new SrpEvent(event, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultForAKeywordSearchesItAndClosesWithTheCloseIcon() {
        SearchResultActivity result = openResultFor("shoes");
        assertNotNull(result.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
        assertEquals("shoes", result.getSrpViewModel().getKeywordLiveData().getValue());
        assertEquals("api://search?keyword=shoes", result.getSrpViewModel().getCurrentRequest().getUrl());

        result.findViewById(R.id.closeIcon).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void sortEventOpensTheSortSheetWhichCloseSortCloses() {
        SearchResultActivity result = openResultFor("shoes");
        post(result, PelvaTorEvent.SHOW_SORT);
        assertTrue(result.getSupportFragmentManager().findFragmentByTag("sort") instanceof SortFragment);

        post(result, PelvaTorEvent.CLOSE_SORT);
        assertNull(result.getSupportFragmentManager().findFragmentByTag("sort"));
    }
}
