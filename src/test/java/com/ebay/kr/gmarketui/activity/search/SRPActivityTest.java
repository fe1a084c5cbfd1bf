package com.ebay.kr.gmarketui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;
import com.ebay.kr.gmarketui.activity.relation.cell.RelationThumbItemCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSearchEmptyCell;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.google.gson.Gson;
import o.DataCallback;
import o.RelationResult;
import o.SearchResultCallback;
import o.SmartBoxCallback;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity;
import com.ebay.kr.ralmelix.search.view.SearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.ArrayList;
import java.util.List;

/** The older search result screen: opened by the older search screen's search button, it lists the shop's items whose names hold the keyword (name and price), or its empty item when none does; its header shows the searched words as chips, and its image search button (the in-app shop:// image search link) opens the image search; a result group's ad-info button explains its ad kind; a goods row's related area opens the related items sheet listing the reply's items. */
@RunWith(RobolectricTestRunner.class)
public class SRPActivityTest {

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static SRPActivity searchFor(String keyword) {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        SearchActivity.startSearchActivity(caller, keyword, "repeat");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.btn_header_keyword_search).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        return Robolectric.buildActivity(SRPActivity.class, intent).setup().get();
    }

    /** The rows' (name, price) texts once the list shows a goods row or the empty item (the stand-in's replies, at most ~10 s). */
    private static List<String> rowsOnceLoaded(SRPActivity srp) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 200 && rows.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            layOut(srp.srpListView);
            for (int r = 0; r < srp.srpListView.getChildCount(); r++) {
                View row = srp.srpListView.getChildAt(r);
                TextView name = row.findViewById(R.id.tv_name);
                TextView price = row.findViewById(R.id.tv_item_price);
                if (name != null && price != null) rows.add(name.getText() + " " + price.getText());
                else if (row instanceof SrpSearchEmptyCell) rows.add("empty");
            }
        }
        return rows;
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

        button.performClick();
        assertEquals(SearchImageActivity.class.getName(), shadowOf(srp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void powerClickGroupsAdInfoButtonExplainsItUntilTheSearchRefreshes() {
        SRPActivity srp = searchFor("shoes");
        // The replies of the smart box and the result page, as the server sends them.
        new SmartBoxCallback(srp).onResult(new SearchSmartBoxResult());
        new SearchResultCallback(srp).onResult(new Gson().fromJson("{\"PageNo\":1,\"TotalGoodsCount\":1,\"ResultItemViewStyle\":\"List\",\"SmartFinder\":{},"
                + "\"Items\":[{\"GoodsCode\":\"1\",\"GoodsName\":\"shoes\",\"ListingItemGroup\":6,\"AnotherTypeStart\":true}]}", SearchResultModel.class));
        srp.srpListView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        srp.srpListView.layout(0, 0, 1080, 1920);

        View row = null;
        View adInfo = null;
        for (int i = 0; adInfo == null && i < srp.srpListView.getChildCount(); i++) {
            row = srp.srpListView.getChildAt(i);
            View button = row.findViewById(R.id.btn_ad_info);
            if (button != null && button.getVisibility() == View.VISIBLE) adInfo = button;
        }
        // The group's first row shows its goods under the group's header.
        assertEquals("shoes", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        adInfo.performClick();
        assertTrue(srp.filterPopup.isShowing());
        assertEquals("파워클릭이란?", ((TextView) srp.adDisclaimerView.findViewById(R.id.disclaimer_title)).getText().toString());

        srp.adDisclaimerView.findViewById(R.id.btn_close).performClick();
        assertFalse(srp.filterPopup.isShowing());
    }

    @Test
    public void relatedAreaOpensSheetListingTheRelatedItems() {
        SRPActivity srp = searchFor("shoes");
        new SmartBoxCallback(srp).onResult(new SearchSmartBoxResult());
        new SearchResultCallback(srp).onResult(new Gson().fromJson("{\"PageNo\":1,\"TotalGoodsCount\":1,\"ResultItemViewStyle\":\"List\",\"SmartFinder\":{},"
                + "\"Items\":[{\"GoodsCode\":\"1\",\"GoodsName\":\"shoes\",\"GroupInfo\":{\"ApiUrl\":\"related?goodsCode=1\",\"GroupItemCount\":\"2\"}}]}", SearchResultModel.class));
        layOut(srp.srpListView);

        View area = null;
        for (int i = 0; area == null && i < srp.srpListView.getChildCount(); i++) {
            View found = srp.srpListView.getChildAt(i).findViewById(R.id.ll_relation_count_area);
            if (found != null && found.getVisibility() == View.VISIBLE) area = found;
        }
        area.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RelationItemsBottomFragment sheet = (RelationItemsBottomFragment) srp.getSupportFragmentManager().findFragmentByTag("RELATION_ITEMS_FRAGMENT_TAG");
        // The sheet's reply, handed over as its own fetch callback does (no network here).
        new DataCallback(sheet).onResult(new Gson().fromJson("{\"title\":\"Related\",\"items\":[{\"goodsName\":\"red shoes\",\"price\":\"10,000\",\"linkUrl\":\"ralmelix://lorriza\"},"
                + "{\"goodsName\":\"blue shoes\",\"price\":\"12,000\"}]}", RelationResult.class));
        layOut(sheet.mRecyclerView);

        assertEquals(2, sheet.mRecyclerView.getChildCount());
        RelationThumbItemCell first = (RelationThumbItemCell) sheet.mRecyclerView.getChildAt(0);
        RelationThumbItemCell second = (RelationThumbItemCell) sheet.mRecyclerView.getChildAt(1);
        assertEquals("red shoes", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("10,000", ((TextView) first.findViewById(R.id.price)).getText().toString());
        assertEquals("blue shoes", ((TextView) second.findViewById(R.id.title)).getText().toString());
        assertEquals("12,000", ((TextView) second.findViewById(R.id.price)).getText().toString());

        // A tapped card opens its item's link (here the app's own scheme, which opens the web screen).
        first.performClick();
        Intent opened = shadowOf(srp).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra(CommonWebViewActivity.WEB_URL).endsWith("/n/lorriza/home"));
    }
}
