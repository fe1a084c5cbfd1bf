package com.ebay.kr.main.domain.search.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.listing.TrackedLinkData;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search result screen's row clicks: a filter row's api:// link searches again with that link; a banner row's web link opens the web screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultRowClickTest {

    private static SearchResultActivity openResultFor(String keyword) {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        assertTrue(new SearchUrlExecutor(Uri.parse("http://mobile.shop.example/Search/Search?keyword=" + keyword)).handle(caller));
        return Robolectric.buildActivity(SearchResultActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static SearchResultFragment fragmentOf(SearchResultActivity result) {
        return (SearchResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void filterRowClickSearchesAgainWithItsLink() {
        SearchResultActivity result = openResultFor("shoes");
        SearchResultFragment fragment = fragmentOf(result);
        String filterLink = "api://search?keyword=shoes&category=100";

        // As a filter row posts its server link (CLICK_UX_ELEMENT with the row's TrackedLinkData).
        TrackedLinkData link = new TrackedLinkData(null, "Category", null, null, filterLink, null, null, null, null, null, null, null, null);
        fragment.getSrpViewModel().postEvent(SrpEvent.clickFilter(link, true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(filterLink, fragment.getSrpViewModel().getCurrentRequest().getUrl());
        assertTrue(fragment.getSrpViewModel().getCurrentRequest().isFilterClick());
    }

    @Test
    public void bannerRowWebLinkOpensTheWebScreen() {
        SearchResultActivity result = openResultFor("shoes");
        String bannerLink = "https://www.example.com/promotion";

        // As a banner row posts its landing link.
        fragmentOf(result).getSrpViewModel().postEvent(SrpEvent.openLink(bannerLink));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bannerLink, next.getStringExtra(CommonWebViewActivity.WEB_URL));
    }
}
