package com.ebay.kr.gmarketui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import testsupport.ShownTexts;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The older category list screen, opened for a category (nothing in the program opens it; its own launchWithCategory):
 * its list shows the category's items from the shop server stand-in (name and price).
 */
@RunWith(RobolectricTestRunner.class)
public class LPActivityTest {

    @Test
    public void categoryListShowsTheCategorysItems() throws InterruptedException {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        LPActivity.launchWithCategory(caller, "100000003", null, null, "Stationery");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        LPActivity lp = Robolectric.buildActivity(LPActivity.class, intent).setup().get();

        List<String> items = new ArrayList<>();
        for (int i = 0; i < 200 && items.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            ListAdapter adapter = lp.srpListView.getAdapter();
            for (int r = 0; adapter != null && r < adapter.getCount(); r++) {
                if (adapter.getItem(r) instanceof SearchResultModel.SearchItemResult) {
                    SearchResultModel.SearchItemResult item = (SearchResultModel.SearchItemResult) adapter.getItem(r);
                    items.add(item.GoodsName + " " + item.SalePrice);
                }
            }
        }
        assertEquals(List.of("Dot grid notebook 6,500", "Gel pen set of 12 8,200"), items);
        // The list draws them on the phone-sized screen, under the filter row.
        assertTrue(ShownTexts.waitFor(lp, "Gel pen set of 12"));
    }

    @Test
    public void aRecreatedCategoryListShowsTheCategorysItemsAgain() throws InterruptedException {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        LPActivity.launchWithCategory(caller, "100000003", null, null, "Stationery");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<LPActivity> controller = Robolectric.buildActivity(LPActivity.class, intent).setup();

        // As after a rotation: the screen is built again from its saved state and its intent.
        controller.recreate();
        assertTrue(ShownTexts.waitFor(controller.get(), "Gel pen set of 12"));
    }
}
