package com.ebay.kr.main.domain.search.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor;
import com.ralmelix.elbenix.im.ScreenTexts;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;
import testsupport.ShownTexts;

/** The search result screen's row clicks: a filter the filter row shows searches again, narrowed; the stand-in's banner row, tapped, opens its landing link on the web screen. */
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

    /** The texts the screen shows (its views' and its compose rows'), once they satisfy [wanted] (at most ~10 s). */
    private static List<String> shownOnce(SearchResultActivity result, Predicate<List<String>> wanted) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 200 && !wanted.test(shown); i++) {
            Thread.sleep(50);
            shown = ShownTexts.of(result);
            shown.addAll(ScreenTexts.of(result));
        }
        return shown;
    }

    @Test
    public void aPickedFilterSearchesAgainNarrowed() throws InterruptedException {
        SearchResultActivity result = openResultFor("ba");
        // The filter row the stand-in computes from the matches: their categories and their price range in two bands.
        List<String> filters = Arrays.asList("Bags", "Kitchen", "Under 29,000", "29,000 and over", "Trail backpack 30L");
        List<String> shown = shownOnce(result, texts -> texts.containsAll(filters));
        assertTrue(shown.toString(), shown.containsAll(filters));

        // The kitchen filter leaves the one kitchen item that holds the keyword.
        Finger.tap("Kitchen");
        shown = shownOnce(result, texts -> texts.contains("Bamboo cutting board") && !texts.contains("Trail backpack 30L"));
        assertTrue(shown.toString(), shown.contains("Bamboo cutting board"));
        assertFalse(shown.toString(), shown.contains("Trail backpack 30L"));
    }

    @Test
    public void bannerRowWebLinkOpensTheWebScreen() throws InterruptedException {
        SearchResultActivity result = openResultFor("backpack");
        // The stand-in's banner for the matches' category (catalogue.json's searchBanners), a row of the list.
        assertTrue(ShownTexts.waitFor(result, "Trail gear week"));
        RecyclerView list = fragmentOf(result).recyclerView;
        View banner = null;
        for (int r = 0; r < list.getChildCount(); r++) {
            if (ShownTexts.of(list.getChildAt(r)).contains("Trail gear week")) banner = list.getChildAt(r);
        }
        assertTrue(ShownTexts.of(banner).toString(), ShownTexts.of(banner).contains("Backpacks for every trail"));
        assertTrue(banner.getWidth() > 0 && banner.getHeight() > 0);

        Finger.tap(banner);
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/promotion/trail-gear", next.getStringExtra(CommonWebViewActivity.WEB_URL));
    }
}
