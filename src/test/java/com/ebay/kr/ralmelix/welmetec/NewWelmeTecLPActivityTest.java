/*
 * Opens the list page through its open helper from a plain base activity and builds it from the
 * recorded intent. It then polls the RecyclerView's adapter until goods rows appear and compares
 * their names in order. Rows of other view-data types are skipped, so only goods rows count.
 */
package com.ebay.kr.ralmelix.welmetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.mage.arch.list.ListItem;
import com.ebay.kr.mage.arch.list.MageAdapter;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecGoodsItemViewData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The smile delivery category list page: opened for a category, its list holds that category's smile delivery items. */
@RunWith(RobolectricTestRunner.class)
public class NewWelmeTecLPActivityTest {

    /** A screen of the app the list page is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void listPageListsTheCategorysSmileDeliveryItems() throws InterruptedException {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // open records an intent on the caller carrying the category number, and the page is built
        // from that intent.
        NewWelmeTecLPActivity.open(caller, "100000001");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NewWelmeTecLPActivity page = Robolectric.buildActivity(NewWelmeTecLPActivity.class, intent).setup().get();

        // The adapter is cast to MageAdapter so its items can be read directly without binding any
        // views.
        MageAdapter adapter = (MageAdapter) ((RecyclerView) page.findViewById(R.id.smile_delivery_list)).getAdapter();
        List<String> names = new ArrayList<>();
        // The loop stops in the first round that yields any goods name, so names is filled in one
        // round only; otherwise it gives up after 200 rounds of 50 ms.
        for (int i = 0; i < 200 && names.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            List<? extends ListItem<?>> rows = adapter.getItems();
            // getItems can be null before the first reply, so an empty list stands in for it.
            for (Object row : rows == null ? List.of() : rows) {
                if (row instanceof WelmeTecGoodsItemViewData) names.add(((WelmeTecGoodsItemViewData) row).getData().getGoodsName());
            }
        }
        // The comparison is ordered and exact: the page must list these two names and no other
        // goods rows.
        assertEquals(List.of("Trail backpack 30L", "City backpack slim"), names);
    }
}
