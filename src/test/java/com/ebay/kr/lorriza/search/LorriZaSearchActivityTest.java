/*
 * Each test starts the search screen the way a caller does. A caller screen calls the companion's
 * open with a keyword, and the intent it starts is then built into the activity under Robolectric.
 * The search bar is taken from the app header's view holder and read or typed into directly, and
 * buttons are tapped by text through Finger. Suggestions are read by walking the whole view tree
 * for lists backed by a MageAdapter. They arrive off the main thread, so the last test polls,
 * running the main looper between short sleeps, until any row appears.
 */
package com.ebay.kr.lorriza.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.expressshop.search.data.CategoryKeywordItem;
import com.ebay.kr.expressshop.search.data.KeywordItem;
import com.ebay.kr.mage.arch.list.MageAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import com.ebay.kr.gmarketui.common.header.viewholders.LorriZaSearchViewHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/**
 * The express shop's search screen: opened with a keyword, its search bar shows that keyword; its clear button
 * empties the bar and its back button closes the screen (by finger); typed text lists the catalogue's item names
 * holding it, then their categories (type C rows), as suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class LorriZaSearchActivityTest {

    /** A screen of the app the search is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void openedWithAKeywordShowsItInTheSearchBar() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // open starts the screen from the caller rather than returning it, so the caller shadow's
        // next started intent is what carries the keyword.
        LorriZaSearchActivity.Companion.open(caller, "milk");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        LorriZaSearchActivity search = Robolectric.buildActivity(LorriZaSearchActivity.class, intent).setup().get();
        LorriZaSearchViewHolder searchBar = (LorriZaSearchViewHolder) search.getAppHeader().getViewHolder(24);
        assertEquals("milk", searchBar.searchEditText().getText().toString());
        assertTrue(searchBar.searchEditText().isShown());
    }

    @Test
    public void theSearchBarsClearButtonEmptiesItAndItsBackButtonClosesTheScreen() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        LorriZaSearchActivity.Companion.open(caller, "milk");
        LorriZaSearchActivity search = Robolectric.buildActivity(LorriZaSearchActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        LorriZaSearchViewHolder searchBar = (LorriZaSearchViewHolder) search.getAppHeader().getViewHolder(24);

        // Clearing alone must leave the screen open; only the back tap after it closes it.
        Finger.tap("검색어 지우기");
        assertEquals("", searchBar.searchEditText().getText().toString());
        assertFalse(search.isFinishing());

        Finger.tap("뒤로");
        assertTrue(search.isFinishing());
    }

    @Test
    public void typedTextShowsTheMatchingItemsAsSuggestions() throws Exception {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // An empty keyword, so the bar holds only the typed text.
        LorriZaSearchActivity.Companion.open(caller, "");
        LorriZaSearchActivity search = Robolectric.buildActivity(LorriZaSearchActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        ((LorriZaSearchViewHolder) search.getAppHeader().getViewHolder(24)).searchEditText().setText("mug");
        // The screen hands the text on once typing has paused for 300 ms.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        // Up to 200 rounds of 50 ms, about ten seconds. The loop stops at the first pass that
        // finds any row, so keyword and category rows must both be present by then for the exact
        // list to match.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 200 && rows.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            collectSuggestions(search.getWindow().getDecorView(), rows);
        }
        assertEquals(List.of("Camping mug enamel", "Kitchen"), rows);
    }

    /** The texts of the suggestion rows (keywords, then categories) the screen's lists hold. */
    private static void collectSuggestions(View view, List<String> into) {
        // Only RecyclerViews whose adapter is a MageAdapter are read, and a null item list counts
        // as empty. Keyword rows give their keyword and category rows their category name, in
        // adapter order.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MageAdapter) {
            List<?> items = ((MageAdapter) ((RecyclerView) view).getAdapter()).getItems();
            for (Object item : items == null ? List.of() : items) {
                if (item instanceof KeywordItem) into.add(((KeywordItem) item).getKeyword());
                if (item instanceof CategoryKeywordItem) into.add(((CategoryKeywordItem) item).getCategoryName());
            }
        }
        // Recurses depth first into every child, so lists anywhere under the decor view are found,
        // in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSuggestions(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
