package com.ebay.kr.main.domain.search.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.diff2.GroupedAdapter;
import app.search.AutoCompleteKeywordItem;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivityTest;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search sheet as the home's search box opens it: typed text lists the stand-in's suggestions, the catalogue's item names
 * holding it, and the search key opens the result screen with the matching items.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSheetSuggestionsTest {

    /** The suggested keywords the sheet's list holds. */
    private static List<String> suggestions(SearchFragment sheet) {
        GroupedAdapter adapter = sheet.getAdapter();
        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof AutoCompleteKeywordItem) keywords.add(((AutoCompleteKeywordItem) adapter.getItem(i)).data.getKeyword());
        }
        return keywords;
    }

    @Test
    public void typedTextListsTheMatchingItemNames() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        home.getSearchBar().binding.cardLayout.performClick();
        ShadowLooper.idleMainLooper();
        Fragment found = main.getSupportFragmentManager().findFragmentByTag("searchFragment");
        assertTrue(found instanceof SearchFragment);
        SearchFragment sheet = (SearchFragment) found;

        sheet.getBinding().searchInput.setText("backpack");
        // The sheet posts the typed text after a short wait on the main looper's clock.
        for (int i = 0; i < 200 && suggestions(sheet).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        // The sheet's list draws a row per suggestion, in the stand-in's order.
        RecyclerView list = sheet.getBinding().recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(3, list.getChildCount());
        assertEquals(List.of("Trail backpack 30L", "City backpack slim", "Kids backpack mini"), suggestions(sheet));

        // The keyboard's search key opens the result screen, which lists the catalogue's matching items.
        sheet.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();
        List<String> cards = SearchResultActivityTest.rowsOnceShown(result, shown -> SearchResultActivityTest.card(shown, "Kids backpack mini", "21,000") >= 0);
        assertTrue(cards.toString(), SearchResultActivityTest.card(cards, "Trail backpack 30L", "45,900") >= 0);
        assertEquals(-1, SearchResultActivityTest.card(cards, "Canvas tote bag", "12,500"));
    }
}
