/*
 * Starts the search screen from a caller activity through launchWithKeyword and takes the intent
 * Robolectric recorded. It builds the search activity from that intent, finds its search fragment
 * by the activity's tag constant, and checks that the keyword passed in the intent reached the
 * fragment's search input.
 */
package com.ebay.kr.main.domain.search.search.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search screen: opened with a keyword, its search sheet shows that keyword in the search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchOpenedWithAKeywordShowsItInTheSearchBox() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        SearchActivity.launchWithKeyword(caller, "shoes");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // If no fragment has that tag, the lookup returns null and the next line throws
        // NullPointerException rather than failing the assertion.
        SearchFragment sheet = (SearchFragment) search.getSupportFragmentManager().findFragmentByTag(SearchActivity.TAG_SEARCH_FRAGMENT);
        assertEquals("shoes", sheet.getBinding().searchInput.getText().toString());
    }
}
