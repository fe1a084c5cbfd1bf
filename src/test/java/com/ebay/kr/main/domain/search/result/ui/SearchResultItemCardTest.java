/*
 * Drives the path from a search link to an item page inside Robolectric. A caller activity handles
 * a search URL, and the intent it starts builds the result screen. The test then polls the main
 * looper until the result list shows a tappable card for the expected item and taps it. The item
 * page is built from the next started intent, and its detail fragment is checked first for the
 * tapped item's goods code, then, once its paging view model has rows, for the item's name. Both
 * waits use waitFor, which never fails by itself: a condition that stays false shows up as a null
 * card or a failed assertion.
 */
package com.ebay.kr.main.domain.search.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor;
import com.ebay.kr.vip.presentation.VipActivity;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import testsupport.ShownTexts;

/** The search result screen's item cards: a tapped card opens that item's page, which shows the catalogue's item. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultItemCardTest {

    /**
     * Polls at most 200 times with 50 ms sleeps (about 10 s), running the main looper's queued
     * tasks each round so that posted UI work and replies are delivered, and returns quietly on
     * timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The card of the stand-in's first match once its reply is in (null until then); the banner row above it takes taps too. */
    private static View firstCard(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Both checks are needed: the listener check drops rows that only show the text, and
            // the text check drops the banner row, which also has a click listener.
            if (list.getChildAt(i).hasOnClickListeners() && ShownTexts.shows(list.getChildAt(i), "Trail backpack 30L")) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aTappedCardOpensItsItemPage() throws InterruptedException {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        assertTrue(new SearchUrlExecutor(Uri.parse("http://mobile.shop.example/Search/Search?keyword=backpack")).handle(caller));
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = ((SearchResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).recyclerView;
        // Tapping before the card exists would hand null to Finger.tap, so this wait must come
        // before the tap.
        waitFor(() -> firstCard(list) != null);

        Finger.tap(firstCard(list));

        // The first card is the stand-in's first match, Trail backpack 30L (2001000001).
        Intent next = shadowOf(result).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, next).setup().get();
        Fragment fragment = vip.getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout);
        DetailFragment detail = (DetailFragment) fragment;
        // The goods code is checked right after setup, without a wait, while the item name needs
        // the paging wait below.
        assertEquals("2001000001", detail.requireVipInfo().getGoodsCode());
        waitFor(() -> detail.getPagingViewModel().getItemCount() > 0);
        // The name is read from snapshot index 1 cast to TopItemInfoData, so a different row type
        // there throws ClassCastException instead of failing the assertion.
        assertEquals("Trail backpack 30L", ((TopItemInfoData) detail.getPagingViewModel().snapshot().get(1)).getItemName());
    }
}
