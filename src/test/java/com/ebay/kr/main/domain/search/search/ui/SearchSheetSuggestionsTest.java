package com.ebay.kr.main.domain.search.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.fragment.app.Fragment;
import app.diff2.GroupedAdapter;
import app.search.AutoCompleteKeywordItem;
import app.search.AutoCompleteMiniShopItem;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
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
import testsupport.Finger;
import testsupport.UncaughtExceptionsListener;

/**
 * The search sheet as the home's search box opens it: typed text lists the stand-in's suggestions, the catalogue's item names
 * holding it (and the shops of the sellers whose names hold it); a tapped suggestion, or the search key, opens the result
 * screen with the matching items; a tapped shop opens its page on the web screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSheetSuggestionsTest {
    private sydaRenRalmelixActivity main;
    /** The keyboard's connection to the search box, which the finger's tap focused. */
    private InputConnection keyboard;

    /** The suggested keywords and shops the sheet's list holds. */
    private static List<String> suggestions(SearchFragment sheet) {
        GroupedAdapter adapter = sheet.getAdapter();
        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof AutoCompleteKeywordItem) keywords.add(((AutoCompleteKeywordItem) adapter.getItem(i)).data.getKeyword());
            if (adapter.getItem(i) instanceof AutoCompleteMiniShopItem) keywords.add(((AutoCompleteMiniShopItem) adapter.getItem(i)).miniShopData.getMiniShopName());
        }
        return keywords;
    }

    /** Opens the main screen, taps the home's search box, taps the sheet's search box and types [text] into it as a keyboard does, until the sheet lists suggestions. */
    private SearchFragment typeInSheet(String text) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(sydaRenRalmelixActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        Finger.tap(home.getSearchBar().binding.cardLayout);
        Fragment found = main.getSupportFragmentManager().findFragmentByTag("searchFragment");
        assertTrue(found instanceof SearchFragment);
        SearchFragment sheet = (SearchFragment) found;
        // The search box opens the sheet on its Keyword tab (SearchLauncher's default).
        assertEquals(SearchFragment.SearchTabType.Keyword.ordinal(), sheet.getBinding().viewPager.getCurrentItem());

        Finger.tap(sheet.getBinding().searchInput);
        View focused = sheet.getBinding().searchInput.getRootView().findFocus();
        keyboard = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
        assertTrue("the tapped search box takes no keyboard input: " + focused, keyboard != null);
        keyboard.commitText(text, 1);
        // The sheet posts the typed text after a short wait on the main looper's clock.
        for (int i = 0; i < 200 && suggestions(sheet).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return sheet;
    }

    /** The result screen the sheet started, once its list shows [name]'s card with [price]: its rows. */
    private List<String> resultShowing(String name, String price) throws InterruptedException {
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();
        return SearchResultActivityTest.rowsOnceShown(result, shown -> SearchResultActivityTest.card(shown, name, price) >= 0);
    }

    @Test
    public void aTappedSuggestionSearchesIt() throws Exception {
        SearchFragment sheet = typeInSheet("backpack");
        assertEquals(List.of("Trail backpack 30L", "City backpack slim", "Kids backpack mini"), suggestions(sheet));

        // The list lies under the search box: a tap on the box reaches it, not the first suggestion.
        Finger.tap(sheet.getBinding().searchInput);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The row of a suggested keyword is described as its search.
        Finger.tap("City backpack slim 검색");
        List<String> cards = resultShowing("City backpack slim", "32,000");
        assertEquals(cards.toString(), -1, SearchResultActivityTest.card(cards, "Trail backpack 30L", "45,900"));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void theSearchKeyListsTheMatchingItems() throws InterruptedException {
        SearchFragment sheet = typeInSheet("backpack");
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        List<String> cards = resultShowing("Kids backpack mini", "21,000");
        assertTrue(cards.toString(), SearchResultActivityTest.card(cards, "Trail backpack 30L", "45,900") >= 0);
        assertEquals(-1, SearchResultActivityTest.card(cards, "Canvas tote bag", "12,500"));
    }

    @Test
    public void aTappedShopOpensItsPage() throws Exception {
        SearchFragment sheet = typeInSheet("hillside");
        assertEquals(List.of("Hillside Gear"), suggestions(sheet));

        Finger.tap("Hillside Gear Hillside Gear 미니샵으로 이동");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://shop.example/minishop?seller=Hillside+Gear", opened.getStringExtra(CommonWebViewActivity.WEB_URL));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }
}
