package com.ebay.kr.gmarketui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;
import com.ebay.kr.gmarketui.activity.relation.cell.RelationThumbItemCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSearchEmptyCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity;
import com.ebay.kr.ralmelix.search.view.SearchActivity;
import com.ebay.kr.vip.presentation.VipActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The older search result screen: opened by the older search screen's search button, it lists the shop's items whose names hold the keyword (name and price), or its empty item when none does; its header shows the searched words as chips, and its image search button (the in-app shop:// image search link) opens the image search; the shop's search ads lead as the power click group, whose ad-info button explains it; a goods row's related area opens the related items sheet listing the other items of its category. */
@RunWith(RobolectricTestRunner.class)
public class SRPActivityTest {

    private static SRPActivity searchFor(String keyword) {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        SearchActivity.startSearchActivity(caller, keyword, "repeat");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Finger.tap(search.findViewById(R.id.btn_header_keyword_search));
        Intent intent = shadowOf(search).getNextStartedActivity();
        return Robolectric.buildActivity(SRPActivity.class, intent).setup().get();
    }

    /**
     * The rows' (name, price) texts once the list shows a goods row or the empty item (the stand-in's replies, at most
     * ~10 s), and those below the screen, read as the list is swiped up.
     */
    private static List<String> rowsOnceLoaded(SRPActivity srp) throws InterruptedException {
        Map<Integer, String> rows = new TreeMap<>();
        ListView list = srp.srpListView;
        for (int i = 0; i < 200 && rows.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            readRows(list, rows);
        }
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
            ShadowLooper.idleMainLooper();
            readRows(list, rows);
        }
        return new ArrayList<>(rows.values());
    }

    private static void readRows(ListView list, Map<Integer, String> rows) {
        for (int r = 0; r < list.getChildCount(); r++) {
            View row = list.getChildAt(r);
            TextView name = row.findViewById(R.id.tv_name);
            TextView price = row.findViewById(R.id.tv_item_price);
            if (name != null && price != null) rows.put(list.getFirstVisiblePosition() + r, name.getText() + " " + price.getText());
            else if (row instanceof SrpSearchEmptyCell) rows.put(list.getFirstVisiblePosition() + r, "empty");
        }
    }

    @Test
    public void searchListsTheShopsMatchingItemsWithTheirPrices() throws InterruptedException {
        List<String> rows = rowsOnceLoaded(searchFor("backpack"));
        assertEquals(3, rows.size());
        assertEquals("Trail backpack 30L 45,900", rows.get(0));
        assertEquals("City backpack slim 32,000", rows.get(1));
        assertEquals("Kids backpack mini 21,000", rows.get(2));
    }

    @Test
    public void aKeywordNothingMatchesShowsTheEmptyItem() throws InterruptedException {
        List<String> rows = rowsOnceLoaded(searchFor("umbrella"));
        assertEquals(1, rows.size());
        assertEquals("empty", rows.get(0));
    }

    @Test
    public void searchedWordsShowAsHeaderChips() {
        SRPActivity srp = searchFor("red shoes");

        ViewGroup chips = (ViewGroup) srp.getAppHeader().searchKeywordListView.getChildAt(0);
        assertEquals(2, chips.getChildCount());
        assertEquals("red", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("shoes", ((TextView) chips.getChildAt(1)).getText().toString());
    }

    @Test
    public void headersImageSearchButtonOpensTheImageSearch() {
        SRPActivity srp = searchFor("shoes");
        View button = srp.getAppHeader().findViewById(R.id.id_7f0a049f);
        assertEquals("이미지 검색", button.getContentDescription().toString());

        Finger.tap(button);
        assertEquals(SearchImageActivity.class.getName(), shadowOf(srp).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first shown view with [id] and a size in the list's rows once it is laid out with the stand-in's rows (at most ~10 s). */
    private static View shownInRows(SRPActivity srp, int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            for (int r = 0; r < srp.srpListView.getChildCount(); r++) {
                View found = srp.srpListView.getChildAt(r).findViewById(id);
                if (found != null && found.isShown() && found.getWidth() > 0) return found;
            }
        }
        throw new AssertionError("no row shows view " + id);
    }

    /** The list row that holds [view]. */
    private static View rowOf(SRPActivity srp, View view) {
        while (view.getParent() != srp.srpListView) view = (View) view.getParent();
        return view;
    }

    @Test
    public void powerClickGroupsAdInfoButtonExplainsIt() throws InterruptedException {
        SRPActivity srp = searchFor("backpack");
        // The shop's search ad among the matches leads, under the power click group's header with its ad-info button.
        View adInfo = shownInRows(srp, R.id.btn_ad_info);
        View row = rowOf(srp, adInfo);
        assertEquals("파워클릭", ((TextView) row.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals("Trail backpack 30L", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("광고", ((TextView) adInfo).getText().toString());
        Finger.tap(adInfo);
        assertTrue(srp.filterPopup.isShowing());
        assertEquals("파워클릭이란?", ((TextView) srp.adDisclaimerView.findViewById(R.id.disclaimer_title)).getText().toString());

        Finger.tap(srp.adDisclaimerView.findViewById(R.id.btn_close));
        assertFalse(srp.filterPopup.isShowing());
    }

    @Test
    public void relatedAreaOpensSheetListingTheRelatedItems() throws InterruptedException {
        SRPActivity srp = searchFor("backpack");
        // The first goods row's related area (its icon) opens the sheet of the other items of its category.
        View area = shownInRows(srp, R.id.ll_relation_count_area);
        assertEquals("연관상품 보기", ((ViewGroup) area).getChildAt(0).getContentDescription());
        Finger.tap(area);
        RelationItemsBottomFragment sheet = (RelationItemsBottomFragment) srp.getSupportFragmentManager().findFragmentByTag("RELATION_ITEMS_FRAGMENT_TAG");
        for (int i = 0; i < 200 && sheet.mRecyclerView.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(3, sheet.mRecyclerView.getChildCount());
        RelationThumbItemCell first = (RelationThumbItemCell) sheet.mRecyclerView.getChildAt(0);
        RelationThumbItemCell last = (RelationThumbItemCell) sheet.mRecyclerView.getChildAt(2);
        assertEquals("City backpack slim", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("32,000", ((TextView) first.findViewById(R.id.price)).getText().toString());
        assertEquals("Kids backpack mini", ((TextView) last.findViewById(R.id.title)).getText().toString());
        assertEquals("21,000", ((TextView) last.findViewById(R.id.price)).getText().toString());

        // A tapped card opens its item's page.
        Finger.tap(first);
        Intent opened = shadowOf(srp).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), opened.getComponent().getClassName());
    }
}
