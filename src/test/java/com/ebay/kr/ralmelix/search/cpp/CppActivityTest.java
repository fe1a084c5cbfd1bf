package com.ebay.kr.ralmelix.search.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;
import com.ebay.kr.gmarketapi.data.search.cpp.CppBestItem;
import com.ebay.kr.gmarketapi.data.search.cpp.CppBestSellerItem;
import com.ebay.kr.gmarketapi.data.search.cpp.CppCategory;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * The older category page, opened for a large category: its category tab lists the category with its item count, its
 * best tab the category's items from the shop server stand-in, dearest first, two to a row.
 */
@RunWith(RobolectricTestRunner.class)
public class CppActivityTest {

    /** A screen of the app the category page is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void categoryTabListsTheCategoryAndTheBestTabItsItemsInPairs() throws InterruptedException {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        CppActivity.start(caller, "100000001");
        CppActivity page = Robolectric.buildActivity(CppActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ListView list = page.findViewById(R.id.listView);

        assertEquals(List.of("Bags 4"), rowsOnceShown(list, List.of()));

        Finger.tap(page.findViewById(R.id.tab_best));
        assertEquals(List.of("Trail backpack 30L 45900 | City backpack slim 32000", "Kids backpack mini 21000 | Canvas tote bag 12500"),
                rowsOnceShown(list, List.of("Bags 4")));
    }

    /**
     * The list's category rows (name, count) or best rows (each item's name and price), once it holds rows other than
     * {@code before} (the tab's list until the other tab's reply comes in).
     */
    private static List<String> rowsOnceShown(ListView list, List<String> before) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 200 && (rows.isEmpty() || rows.equals(before)); i++) {
            rows.clear();
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            ListAdapter adapter = list.getAdapter();
            for (int r = 0; adapter != null && r < adapter.getCount(); r++) {
                Object row = adapter.getItem(r);
                if (row instanceof CppCategory) rows.add(((CppCategory) row).CategoryNm + " " + ((CppCategory) row).CategoryCount);
                if (row instanceof CppBestItem) {
                    List<String> pair = new ArrayList<>();
                    for (CppBestSellerItem item : ((CppBestItem) row).mItemList) pair.add(item.GoodsName + " " + item.SellPrice);
                    rows.add(String.join(" | ", pair));
                }
            }
        }
        return rows;
    }
}
