/*
 * Hands DepartmentStoreAdBannerListPopup its data the way the store's banner cell does: a
 * MainItemResult put into AppContextHolder's shared ValueStore under the popup's class name. The
 * popup itself is then built from a plain intent with no extras. In the first test AllBanner holds
 * two banners; the list must get two rows, and tapping the second row's image must start
 * CommonWebViewActivity with that banner's LandingUrl. In the second test only MainBanner is
 * filled; the popup must then show a list with no adapter and stay open.
 */
package com.ebay.kr.gmarketui.main.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import com.ebay.kr.gmarketapi.data.main.departmentstore.DepartmentStoreMainResult;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import java.util.ArrayList;
import java.util.Arrays;
import o.AppContextHolder;
import o.ValueStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;

/** The department store's all-banners popup: it lists every banner of the store's result, and a tap on one opens its landing page. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentStoreAdBannerListPopupTest {

    @Test
    public void listsEveryBannerAndATapOpensItsLanding() {
        // An enclosing instance is needed because BannerItemResult and BannerGropuResult are inner
        // classes, created through store.new; MainItemResult is nested static and needs none.
        DepartmentStoreMainResult store = new DepartmentStoreMainResult(new ArrayList<>());
        DepartmentStoreMainResult.BannerItemResult first = store.new BannerItemResult();
        // Each banner gets a different landing URL, so the opened intent shows which banner was
        // tapped.
        first.LandingUrl = "https://example.com/banner/1";
        DepartmentStoreMainResult.BannerItemResult second = store.new BannerItemResult();
        second.LandingUrl = "https://example.com/banner/2";
        DepartmentStoreMainResult.MainItemResult result = new DepartmentStoreMainResult.MainItemResult();
        result.Banner = store.new BannerGropuResult();
        // MainBanner holds only the first banner while AllBanner holds both, so a count of 2 shows
        // the list is built from AllBanner.
        result.Banner.MainBanner = Arrays.asList(first);
        result.Banner.AllBanner = Arrays.asList(first, second);

        // As the store's banner cell opens it (DepartmentStoreAdBannerCell): the result in the shared
        // value store under the popup's class name, then the popup.
        if (AppContextHolder.instance == null) {
            // Created only when absent, so a holder already set, possibly by an earlier test in
            // the same run, is kept and not replaced.
            AppContextHolder.instance = new AppContextHolder(RuntimeEnvironment.getApplication());
        }
        if (AppContextHolder.instance.valueStore == null) {
            // The popup reads from this store, so it must exist before the value is put.
            AppContextHolder.instance.valueStore = new ValueStore(AppContextHolder.instance.context);
        }
        // A value left here by an earlier test is overwritten, since both tests use the same key.
        AppContextHolder.instance.valueStore.values.put(DepartmentStoreAdBannerListPopup.class.getName(), result);
        // The intent carries nothing; the banners reach the popup only through the value store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepartmentStoreAdBannerListPopup.class);
        DepartmentStoreAdBannerListPopup popup = Robolectric.buildActivity(DepartmentStoreAdBannerListPopup.class, intent).setup().get();

        ListView list = popup.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // The tap goes to the image inside row 1, not to the row, and the row exists because setup
        // already laid out the list.
        Finger.tap(list.getChildAt(1).findViewById(R.id.grid_image));
        Intent opened = shadowOf(popup).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The second banner's URL shows that the list rows follow AllBanner's order.
        assertEquals("https://example.com/banner/2", opened.getStringExtra("web_url"));
    }

    @Test
    public void aResultWithoutItsBannerListOpensAnEmptyPopup() {
        DepartmentStoreMainResult store = new DepartmentStoreMainResult(new ArrayList<>());
        DepartmentStoreMainResult.MainItemResult result = new DepartmentStoreMainResult.MainItemResult();
        result.Banner = store.new BannerGropuResult();
        // AllBanner is left at its default while MainBanner has one entry.
        result.Banner.MainBanner = Arrays.asList(store.new BannerItemResult());

        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(RuntimeEnvironment.getApplication());
        }
        if (AppContextHolder.instance.valueStore == null) {
            AppContextHolder.instance.valueStore = new ValueStore(AppContextHolder.instance.context);
        }
        AppContextHolder.instance.valueStore.values.put(DepartmentStoreAdBannerListPopup.class.getName(), result);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepartmentStoreAdBannerListPopup.class);
        DepartmentStoreAdBannerListPopup popup = Robolectric.buildActivity(DepartmentStoreAdBannerListPopup.class, intent).setup().get();

        ListView list = popup.findViewById(R.id.list_view);
        // No adapter is set at all, not an empty one.
        assertNull(list.getAdapter());
        // A missing banner list leaves the popup open instead of closing it.
        assertFalse(popup.isFinishing());
    }
}
