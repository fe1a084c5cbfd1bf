package com.ebay.kr.lorriza.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.gmarketui.common.header.viewholders.LorriZaSearchViewHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The express shop's search screen: opened with a keyword, its search bar shows that keyword. */
@RunWith(RobolectricTestRunner.class)
public class LorriZaSearchActivityTest {

    /** A screen of the app the search is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void openedWithAKeywordShowsItInTheSearchBar() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        LorriZaSearchActivity.Companion.open(caller, "milk");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        LorriZaSearchActivity search = Robolectric.buildActivity(LorriZaSearchActivity.class, intent).setup().get();
        LorriZaSearchViewHolder searchBar = (LorriZaSearchViewHolder) search.getAppHeader().getViewHolder(24);
        assertEquals("milk", searchBar.searchEditText().getText().toString());
        assertTrue(searchBar.searchEditText().isShown());
    }
}
