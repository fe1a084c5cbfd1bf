/*
 * Opens the result page as the app does: a Caller activity calls NewWelmeTecSRPActivity.open, and
 * the intent it starts is used to build the page. The list and the group sheet fill
 * asynchronously, so each wait idles the main looper and sleeps 50 ms, up to 200 times (about 10
 * s), until something appears. rows, rowViews and collectGroupItems read what is actually laid
 * out. open and rows are package-visible, and WelmeTecFilterSearchTest uses them as well.
 */
package com.ebay.kr.gmarket.welmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.mage.arch.list.MageAdapter;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecGoodsItemViewData;
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNoSearchResultViewData;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.VipActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;
import app.header.HeaderViewHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.welmetec.NewWelmeTecSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;
import testsupport.UncaughtExceptionsListener;

/**
 * The smile delivery search result page: opened for a keyword, its list shows the smile delivery items whose names
 * hold it (name and price), a tapped row opens its item's page, and a grouped item's group button opens the sheet of
 * its group's items; a tap on its header's keyword opens the search screen with that keyword; a keyword no item's name
 * holds shows the no-result row. Each tap is a finger's, where the control shows on the phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWelmeTecSRPActivityTest {

    /** A screen of the app the result page is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void headerKeywordTapOpensTheSearchScreenWithTheKeyword() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // The keyword and the "first" argument are passed as they are, and the page is then built
        // from the intent the caller started.
        NewWelmeTecSRPActivity.open(caller, "shoes", "first");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NewWelmeTecSRPActivity page = Robolectric.buildActivity(NewWelmeTecSRPActivity.class, intent).setup().get();

        // The page's app header holds a HeaderViewHolder, and its title view is the keyword the
        // tap targets.
        HeaderViewHolder header = (HeaderViewHolder) page.getAppHeader().holder;
        Finger.tap(header.getTitleView());
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(NewWelmeTecSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("shoes", search.getStringExtra("keyword"));
    }

    @Test
    public void resultPageShowsTheKeywordsItemsAndAGroupsSheetItsItems() throws InterruptedException {
        NewWelmeTecSRPActivity page = open("backpack");
        RecyclerView list = page.findViewById(R.id.smile_delivery_list);
        // Only items whose names contain the keyword appear, in this order, each with its price
        // formatted with a thousands separator and "원".
        assertEquals(List.of("Trail backpack 30L 45,900원", "City backpack slim 32,000원"), rows(list));

        // The first item's group button, as drawn, opens its group's sheet.
        TextView group = null;
        for (View row : rowViews(list)) {
            TextView name = row.findViewById(R.id.goods_name_text);
            // contentEquals compares the CharSequence directly. The last matching row wins, and
            // group stays null if no such row is laid out.
            if (name != null && "Trail backpack 30L".contentEquals(name.getText())) group = row.findViewById(R.id.group_item_button);
        }
        assertEquals("Group items 2", group.getText().toString());
        Finger.tap(group);
        List<String> names = new ArrayList<>();
        // Polls until the sheet fragment exists, has a view, and its list has drawn at least one
        // name. The sleep gives background work time between idles.
        for (int i = 0; i < 200 && names.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            // The page registers the sheet under this tag, so null means it is not shown yet.
            DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SD_GROUP_ITEM_DIALOG_FRAGMENT");
            if (sheet != null && sheet.getView() != null) collectGroupItems(sheet.getView(), names);
        }
        // Both members of the group, in the sheet's row order.
        assertEquals(List.of("Trail backpack 30L", "City backpack slim"), names);
    }

    @Test
    public void groupsSheetDropsItsLoadingCoverOnceItsItemsShow() throws InterruptedException {
        NewWelmeTecSRPActivity page = open("backpack");
        RecyclerView list = page.findViewById(R.id.smile_delivery_list);
        assertEquals(List.of("Trail backpack 30L 45,900원", "City backpack slim 32,000원"), rows(list));
        TextView group = null;
        for (View row : rowViews(list)) {
            TextView name = row.findViewById(R.id.goods_name_text);
            if (name != null && "Trail backpack 30L".contentEquals(name.getText())) group = row.findViewById(R.id.group_item_button);
        }
        Finger.tap(group);
        List<String> names = new ArrayList<>();
        DialogFragment sheet = null;
        for (int i = 0; i < 200 && names.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SD_GROUP_ITEM_DIALOG_FRAGMENT");
            if (sheet != null && sheet.getView() != null) collectGroupItems(sheet.getView(), names);
        }
        assertEquals(List.of("Trail backpack 30L", "City backpack slim"), names);

        // The group's items in, the sheet's loading cover and its sweep are gone.
        ShadowLooper.idleMainLooper();
        // isShown is false if the cover or any of its ancestors is not visible.
        assertFalse(sheet.getView().findViewById(R.id.view_bg_loading).isShown());
        // A null animation means the sweep was removed from the view, not merely left idle.
        assertNull(sheet.getView().findViewById(R.id.img_animation).getAnimation());
    }

    @Test
    public void aTappedRowOpensItsItemsPage() throws Exception {
        NewWelmeTecSRPActivity page = open("backpack");
        assertEquals(List.of("Trail backpack 30L 45,900원", "City backpack slim 32,000원"), rows(page.findViewById(R.id.smile_delivery_list)));

        Finger.tap("City backpack slim");
        // The item page's start is read from the application's shadow rather than from the page's.
        Intent item = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), item.getComponent().getClassName());
        // The goods code travels in a bundle extra "VIP_INFO" that holds a parcelable VipInfo
        // under the same key.
        assertEquals("2001000002", ((VipInfo) item.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO")).getGoodsCode());
        // No uncaught exception may have been reported during the tap; the assertion message lists
        // any that were.
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void keywordWithoutItemsShowsTheNoResultRow() throws InterruptedException {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecSRPActivity.open(caller, "umbrella", "first");
        NewWelmeTecSRPActivity page = Robolectric.buildActivity(NewWelmeTecSRPActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // Reads the adapter's items rather than drawn rows, because the no-result row has no goods
        // name view to read.
        MageAdapter adapter = (MageAdapter) ((RecyclerView) page.findViewById(R.id.smile_delivery_list)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 200 && rows.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            List<?> items = adapter.getItems();
            // Before the first submit the adapter may return null, which is treated as an empty
            // list.
            for (Object row : items == null ? List.of() : items) {
                if (row instanceof WelmeTecNoSearchResultViewData) rows.add("no result");
                if (row instanceof WelmeTecGoodsItemViewData) rows.add(((WelmeTecGoodsItemViewData) row).getData().getGoodsName());
            }
        }
        // Exactly one no-result row and no goods rows.
        assertEquals(List.of("no result"), rows);
    }

    /** The result page as the app opens it for the keyword. */
    static NewWelmeTecSRPActivity open(String keyword) {
        // A plain base-activity screen stands in for wherever the app opens the page from; open
        // only records the intent it starts.
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecSRPActivity.open(caller, keyword, "first");
        return Robolectric.buildActivity(NewWelmeTecSRPActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** The goods rows as drawn (name and price), once the list shows any (at most ~10 s). */
    static List<String> rows(RecyclerView list) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // The loop stops as soon as any row is collected; if none appears after 200 tries, an
        // empty list is returned.
        for (int i = 0; i < 200 && rows.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            for (View row : rowViews(list)) {
                TextView name = row.findViewById(R.id.goods_name_text);
                TextView price = row.findViewById(R.id.goods_price_text);
                // Hidden rows and rows with an empty name are skipped. Name and price are joined
                // with one space, for example "City backpack slim 32,000원".
                if (name != null && name.isShown() && name.length() > 0) rows.add(name.getText() + " " + price.getText());
            }
        }
        return rows;
    }

    /** The list's rows, as its window lays them out on the phone-sized screen. */
    static List<View> rowViews(RecyclerView list) {
        // Idling first lets a pending layout pass run, so the children reflect the latest data.
        ShadowLooper.idleMainLooper();
        List<View> rows = new ArrayList<>();
        // Only attached children are returned, which means the rows laid out in the window, not
        // every item in the adapter.
        for (int c = 0; c < list.getChildCount(); c++) rows.add(list.getChildAt(c));
        return rows;
    }

    /** The item names the group sheet's rows draw. */
    private static void collectGroupItems(View view, List<String> into) {
        // Descends depth-first until it reaches RecyclerViews. Rows without a tv_name view are
        // ignored, and names from every list found are appended in view order.
        if (view instanceof RecyclerView) {
            for (View row : rowViews((RecyclerView) view)) {
                TextView name = row.findViewById(R.id.tv_name);
                if (name != null) into.add(name.getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectGroupItems(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
