/*
 * Checks SearchUrlExecutor from a plain started activity. open asserts that the link was handled
 * and returns the intent the caller started; assertCategoryList checks for a SearchResultActivity
 * list page with its category code and EXTRA_IS_LP set. Web links and app-scheme links choose
 * among category ids in opposite orders, so several tests pass several ids at once and check which
 * one wins.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search link routing: which category id a list link uses (web: scId, mcId, category, lcId; app scheme: lcId, mcId, scId), the topkeyword fallback, and the app scheme's search types that fall back to the web search. */
@RunWith(RobolectricTestRunner.class)
public class SearchLinkRoutingTest {

    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Asserts the link was handled first, so a declined link fails here and not later on a null
     * intent.
     */
    private Intent open(String link) {
        assertTrue(new SearchUrlExecutor(Uri.parse(link)).handle(caller));
        return shadowOf(caller).getNextStartedActivity();
    }

    private static void assertCategoryList(Intent opened, String categoryCode) {
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(categoryCode, opened.getStringExtra(SearchResultActivity.EXTRA_CATEGORY_CODE));
        assertTrue(opened.getBooleanExtra(SearchResultActivity.EXTRA_IS_LP, false));
    }

    @Test
    public void webCategoryListTakesTheSmallestCategoryFirstAndItsFilter() {
        // With all three ids present, the web order picks scId 300, and f is passed on as the
        // filter.
        Intent opened = open("https://m.shop.example/n/list?lcId=100&mcId=200&scId=300&f=c:1");
        assertCategoryList(opened, "300");
        assertEquals("c:1", opened.getStringExtra(SearchResultActivity.EXTRA_FILTER));
    }

    @Test
    public void webCategoryListFallsBackFromMcIdToCategoryToLcId() {
        // Each link drops the id that won the line before: mcId 200 beats lcId, category 150 beats
        // lcId, and the upper-case LCID is still read as lcId.
        assertCategoryList(open("http://m.shop.example/m/list?lcId=100&mcId=200"), "200");
        assertCategoryList(open("http://m.shop.example/category/list?lcId=100&category=150"), "150");
        assertCategoryList(open("http://m.shop.example/category/list?LCID=100"), "100");
    }

    @Test
    public void webListOrSearchWithoutItsIdIsLeftToOtherHandlers() {
        // A page number alone gives no category id and no keyword, so both links are declined.
        assertFalse(new SearchUrlExecutor(Uri.parse("https://m.shop.example/n/list?page=2")).handle(caller));
        assertFalse(new SearchUrlExecutor(Uri.parse("https://m.shop.example/n/search?page=2")).handle(caller));
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void webSearchUsesTopKeywordWhenKeywordIsMissing() {
        // With no keyword, topkeyword is used. The list-page extra is read with a default of true,
        // so a missing extra also fails the check.
        Intent opened = open("https://m.shop.example/n/search?topkeyword=socks&isbizon=Y");
        assertEquals("socks", opened.getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
        assertEquals("Y", opened.getStringExtra(SearchResultActivity.EXTRA_IS_BIZ_ON));
        assertFalse(opened.getBooleanExtra(SearchResultActivity.EXTRA_IS_LP, true));
    }

    @Test
    public void appSchemeCategoryListTakesTheLargestCategoryFirst() {
        // The app scheme reverses the order: lcId 100 beats mcId and scId, and without lcId, mcId
        // 200 wins.
        assertCategoryList(open("ralmelix://search?type=lp&lcId=100&mcId=200&scId=300"), "100");
        assertCategoryList(open("ralmelix://search?type=lp&mcId=200&scId=300"), "200");
    }

    @Test
    public void appSchemeResultSearchOpensTheKeywordResult() {
        Intent opened = open("ralmelix://search?type=srp&keyword=bag");
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("bag", opened.getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
    }

    @Test
    public void smartFinderWithoutCategoryOrKeywordOpensNothing() {
        // The link counts as handled, but with no category and no keyword nothing is started;
        // menuName=lp alone does not open a list.
        assertTrue(new SearchUrlExecutor(Uri.parse("ralmelix://search?type=smartfinder&menuName=lp")).handle(caller));
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void unknownSearchTypeAndResultAuthorityOpenTheWebSearchForTheKeyword() {
        Intent opened = open("ralmelix://search?type=other&keyword=cap");
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The keyword is appended to the web search URL, and no use_ralmelix_cookie extra is set.
        assertEquals("http://mobile.shop.example/Search/Search?keyword=cap", opened.getStringExtra(CommonWebViewActivity.WEB_URL));
        assertNull(opened.getStringExtra("use_ralmelix_cookie"));

        // The srp authority with no keyword still opens the web search, with an empty value after
        // "keyword=".
        assertEquals("http://mobile.shop.example/Search/Search?keyword=", open("ralmelix://srp").getStringExtra(CommonWebViewActivity.WEB_URL));
    }
}
