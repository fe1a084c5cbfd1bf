package com.ebay.kr.gmarket.welmetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.gmarket.databinding.SmileDeliveryGoodsItemBinding;
import com.ebay.kr.mage.arch.list.MageAdapter;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecGoodsItemViewData;
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNoSearchResultViewData;
import com.ebay.kr.smiledelivery.home.data.GroupItemListItem;
import goodsinfo.GoodsInfo;
import java.util.ArrayList;
import java.util.List;
import listener.ItemEventListener;
import org.robolectric.shadows.ShadowLooper;
import app.header.HeaderViewHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.welmetec.NewWelmeTecSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The smile delivery search result page: opened for a keyword, its list shows the smile delivery items whose names
 * hold it (name and price), and a grouped item's group button opens the sheet of its group's items; a tap on its
 * header's keyword opens the search screen with that keyword; a keyword no item's name holds shows the no-result row.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWelmeTecSRPActivityTest {

    /** A screen of the app the result page is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void headerKeywordTapOpensTheSearchScreenWithTheKeyword() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecSRPActivity.open(caller, "shoes", "first");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NewWelmeTecSRPActivity page = Robolectric.buildActivity(NewWelmeTecSRPActivity.class, intent).setup().get();

        HeaderViewHolder header = (HeaderViewHolder) page.getAppHeader().holder;
        header.getTitleView().performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(NewWelmeTecSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("shoes", search.getStringExtra("keyword"));
    }

    @Test
    public void resultPageShowsTheKeywordsItemsAndAGroupsSheetItsItems() throws InterruptedException {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecSRPActivity.open(caller, "backpack", "first");
        NewWelmeTecSRPActivity page = Robolectric.buildActivity(NewWelmeTecSRPActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        RecyclerView list = page.findViewById(R.id.smile_delivery_list);
        List<SmileDeliveryGoodsItemBinding> rows = new ArrayList<>();
        for (int i = 0; i < 200 && rows.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int c = 0; c < list.getChildCount(); c++) {
                ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(c));
                if (row instanceof SmileDeliveryGoodsItemBinding) rows.add((SmileDeliveryGoodsItemBinding) row);
            }
        }
        List<String> shown = new ArrayList<>();
        for (SmileDeliveryGoodsItemBinding row : rows) {
            shown.add(((GoodsInfo) row.getData()).getGoodsName() + " " + ((GoodsInfo) row.getData()).getDisplayPrice());
        }
        assertEquals(List.of("Trail backpack 30L 45,900", "City backpack slim 32,000"), shown);

        // The first item's group button (the row's listener, as its layout calls it) opens its group's sheet.
        ((ItemEventListener) rows.get(0).getListener()).clickGroupItemLayer(rows.get(0).getRoot());
        List<String> group = new ArrayList<>();
        for (int i = 0; i < 200 && group.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SD_GROUP_ITEM_DIALOG_FRAGMENT");
            if (sheet != null && sheet.getView() != null) collectGroupItems(sheet.getView(), group);
        }
        assertEquals(List.of("Trail backpack 30L", "City backpack slim"), group);
    }

    @Test
    public void keywordWithoutItemsShowsTheNoResultRow() throws InterruptedException {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecSRPActivity.open(caller, "umbrella", "first");
        NewWelmeTecSRPActivity page = Robolectric.buildActivity(NewWelmeTecSRPActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        MageAdapter adapter = (MageAdapter) ((RecyclerView) page.findViewById(R.id.smile_delivery_list)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 200 && rows.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            List<?> items = adapter.getItems();
            for (Object row : items == null ? List.of() : items) {
                if (row instanceof WelmeTecNoSearchResultViewData) rows.add("no result");
                if (row instanceof WelmeTecGoodsItemViewData) rows.add(((WelmeTecGoodsItemViewData) row).getData().getGoodsName());
            }
        }
        assertEquals(List.of("no result"), rows);
    }

    /** The item names of the group sheet's rows. */
    private static void collectGroupItems(View view, List<String> into) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MageAdapter) {
            List<?> items = ((MageAdapter) ((RecyclerView) view).getAdapter()).getItems();
            for (Object item : items == null ? List.of() : items) {
                if (item instanceof GroupItemListItem) into.add(((GroupItemListItem) item).getGoods().getGoodsName());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectGroupItems(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
