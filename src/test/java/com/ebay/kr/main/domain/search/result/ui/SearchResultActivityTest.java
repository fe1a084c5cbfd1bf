package com.ebay.kr.main.domain.search.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * The search result screen, opened by a mobile site search link for a keyword, against the shop server stand-in: its list
 * draws the catalogue's items whose names hold the keyword (name and price), the header's sort link searches them again in
 * its order, a keyword matching nothing shows the no-result row; the sort sheet's close icon closes it, the back key the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    private static SearchResultActivity openResultFor(String keyword) {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        assertTrue(new SearchUrlExecutor(Uri.parse("http://mobile.shop.example/Search/Search?keyword=" + keyword)).handle(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    /** Taps the header row's sort button (showing the selected sort) once drawn: the sort sheet's list, listing the header's sorts. */
    private static RecyclerView sortSheet(SearchResultActivity result) throws InterruptedException {
        SearchResultFragment list = (SearchResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        rowsOnceShown(result, shown -> withText(list.recyclerView, "Recommended") != null);
        Finger.tap(withText(list.recyclerView, "Recommended"));
        RecyclerView sorts = result.getSupportFragmentManager().findFragmentByTag("sort").requireView().findViewById(R.id.id_7f0a07fe);
        assertEquals("[Recommended, Lowest price, Highest price]", rowsOnceShown(() -> sorts, shown -> shown.contains("Lowest price")).toString());
        return sorts;
    }

    /** Each drawn row's visible texts joined by " | ", once they satisfy [shown] (at most ~10 s). */
    public static List<String> rowsOnceShown(SearchResultActivity result, Predicate<List<String>> shown) throws InterruptedException {
        SearchResultFragment fragment = (SearchResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return rowsOnceShown(() -> fragment.recyclerView, shown);
    }

    private static List<String> rowsOnceShown(Supplier<RecyclerView> drawn, Predicate<List<String>> shown) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 200 && !shown.test(rows); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            RecyclerView list = drawn.get();
            rows.clear();
            for (int r = 0; r < list.getChildCount(); r++) {
                List<String> texts = new ArrayList<>();
                collectTexts(list.getChildAt(r), texts);
                if (!texts.isEmpty()) rows.add(String.join(" | ", texts));
            }
        }
        return rows;
    }

    private static void collectTexts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The first visible view under [view] showing [text] or described by it, or null. */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.equals(String.valueOf(view.getContentDescription()))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the header's delivery fee switch (found by its description) is on; null while it is not drawn. */
    private static Boolean feeOn(RecyclerView list) {
        View fee = withText(list, "Prices with delivery fee");
        return fee == null ? null : ((Checkable) fee.findViewById(R.id.label_text)).isChecked();
    }

    /** The position of the card showing [name] with [price], or -1. */
    public static int card(List<String> rows, String name, String price) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(name) && rows.get(i).contains(price)) return i;
        }
        return -1;
    }

    @Test
    public void aKeywordListsItsMatchingItemsWhichASortReorders() throws InterruptedException {
        SearchResultActivity result = openResultFor("backpack");
        List<String> cards = rowsOnceShown(result, shown -> card(shown, "Kids backpack mini", "21,000") >= 0);
        int trail = card(cards, "Trail backpack 30L", "45,900");
        int city = card(cards, "City backpack slim", "32,000");
        int kids = card(cards, "Kids backpack mini", "21,000");
        assertTrue(cards.toString(), 0 <= trail && trail < city && city < kids);
        assertEquals(-1, card(cards, "Canvas tote bag", "12,500"));

        // In the sort sheet, picking the lowest price sorts again.
        SearchResultFragment list = (SearchResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        RecyclerView sorts = sortSheet(result);
        for (int r = 0; r < sorts.getChildCount(); r++) {
            List<String> texts = new ArrayList<>();
            collectTexts(sorts.getChildAt(r), texts);
            if (texts.contains("Lowest price")) Finger.tap(sorts.getChildAt(r));
        }
        List<String> sorted = rowsOnceShown(result, shown -> {
            int first = card(shown, "Kids backpack mini", "21,000");
            return first >= 0 && first < card(shown, "City backpack slim", "32,000");
        });
        kids = card(sorted, "Kids backpack mini", "21,000");
        city = card(sorted, "City backpack slim", "32,000");
        trail = card(sorted, "Trail backpack 30L", "45,900");
        assertTrue(sorted.toString(), 0 <= kids && kids < city && city < trail);
        assertEquals(sorted.toString(), "Lowest price | 배송비 포함", sorted.get(0));

        // The header's delivery fee switch searches again (in the same order) with its other choice, which it then shows.
        View fee = withText(list.recyclerView, "Prices with delivery fee");
        assertTrue(fee.getWidth() > 0 && fee.getHeight() > 0);
        Boolean turned = !feeOn(list.recyclerView);
        Finger.tap(fee);
        sorted = rowsOnceShown(result, shown -> turned.equals(feeOn(list.recyclerView)));
        assertEquals(turned, feeOn(list.recyclerView));
        kids = card(sorted, "Kids backpack mini", "21,000");
        assertTrue(sorted.toString(), 0 <= kids && kids < card(sorted, "City backpack slim", "32,000"));

        // The back key (no control on the screen closes it) closes the screen.
        result.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        result.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(result.isFinishing());
    }

    @Test
    public void aKeywordMatchingNothingShowsTheNoResultRow() throws InterruptedException {
        List<String> rows = rowsOnceShown(openResultFor("umbrella"), shown -> !shown.isEmpty());
        assertEquals("[No results for \"umbrella\"]", rows.toString());
    }

    @Test
    public void sortSheetsCloseIconClosesIt() throws InterruptedException {
        SearchResultActivity result = openResultFor("backpack");
        View close = withText(sortSheet(result), "닫기");
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        Finger.tap(close);
        assertNull(result.getSupportFragmentManager().findFragmentByTag("sort"));
    }
}
