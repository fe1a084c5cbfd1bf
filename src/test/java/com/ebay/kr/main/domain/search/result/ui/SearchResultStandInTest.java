package com.ebay.kr.main.domain.search.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.listing.CommonHeaderViewModelData;
import app.listing.ModuleData;
import app.listing.RegionData;
import app.listing.RowData;
import app.listing.SortData;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import com.ebay.kr.ralmelix.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search result screen against the shop server stand-in: opened for a keyword, its list draws the catalogue's items whose names hold it (name and price), and
 * the header's sort link searches them again in its order.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultStandInTest {

    /** The result screen as the home's search bar opens it for a keyword (HomeHeaderSearchBarClickHandler). */
    private static SearchResultFragment search(String keyword) {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        SearchResultActivity.start(caller, keyword);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        return (SearchResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Each drawn row's texts joined by " | ", once they satisfy [shown] (at most ~10 s). */
    private static List<String> cardsOnceShown(SearchResultFragment fragment, Predicate<List<String>> shown) throws InterruptedException {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < 200 && !shown.test(cards); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            RecyclerView list = fragment.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            cards.clear();
            for (int r = 0; r < list.getChildCount(); r++) {
                List<String> texts = new ArrayList<>();
                collectTexts(list.getChildAt(r), texts);
                if (!texts.isEmpty()) cards.add(String.join(" | ", texts));
            }
        }
        return cards;
    }

    private static void collectTexts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static int indexOfCard(List<String> cards, String name, String price) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(name) && cards.get(i).contains(price)) return i;
        }
        return -1;
    }

    @Ignore("the cards reach CompactCardHolder, whose binding (item_card_general) has no data binding mapper entry yet")
    @Test
    public void aKeywordListsTheMatchingItemsAndASortReordersThem() throws InterruptedException {
        SearchResultFragment fragment = search("backpack");
        List<String> cards = cardsOnceShown(fragment, shown -> indexOfCard(shown, "Kids backpack mini", "21,000") >= 0);
        int trail = indexOfCard(cards, "Trail backpack 30L", "45,900");
        int city = indexOfCard(cards, "City backpack slim", "32,000");
        int kids = indexOfCard(cards, "Kids backpack mini", "21,000");
        assertTrue(cards.toString(), 0 <= trail && trail < city && city < kids);
        assertEquals(-1, indexOfCard(cards, "Canvas tote bag", "12,500"));

        // The header row's lowest price sort (the sort sheet's rows come from it), as its sort row posts it.
        CommonHeaderViewModelData header = null;
        for (RegionData region : fragment.getSrpViewModel().getSearchResultLiveData().getValue().getSearchResult().getRegions()) {
            for (ModuleData module : region.getModules()) {
                for (RowData row : module.getRows()) {
                    if (row.getViewModel() instanceof CommonHeaderViewModelData) header = (CommonHeaderViewModelData) row.getViewModel();
                }
            }
        }
        SortData lowest = header.getSortTypeList().get(1);
        assertEquals("price_asc", lowest.getCode());
        fragment.getSrpViewModel().postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, lowest.getName(), null, null, null, null, null, null, null, null, null, null, null, null));

        List<String> sorted = cardsOnceShown(fragment, shown -> {
            int first = indexOfCard(shown, "Kids backpack mini", "21,000");
            return first >= 0 && first < indexOfCard(shown, "City backpack slim", "32,000");
        });
        kids = indexOfCard(sorted, "Kids backpack mini", "21,000");
        city = indexOfCard(sorted, "City backpack slim", "32,000");
        trail = indexOfCard(sorted, "Trail backpack 30L", "45,900");
        assertTrue(sorted.toString(), 0 <= kids && kids < city && city < trail);
    }
}
