/*
 * Reaches the mount location search the way a user would. An OptionLayerMountCell on a bare item
 * page is filled from goods data with the mount service switched on, and its search button is
 * tapped. The intent that tap starts builds MountLayerActivity. Typing into the keyword box starts
 * a search whose results show later, so each test polls with await until the list or the empty
 * hint changes. One keyword yields two places in a fixed order. Another yields none, which shows
 * the hint and hides the list.
 */
package com.ebay.kr.gmarketui.activity.item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.agent.DeliveryAgent;
import com.ebay.kr.gmarketui.activity.item.cell.OptionLayerMountCell;
import com.ebay.kr.gmarketui.activity.item.model.MountModel;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/** The mount location search opened from the option layer's mount button: a typed name lists the stand-in's matching places. */
@RunWith(RobolectricTestRunner.class)
public class MountLayerActivityTest {

    /** The item page the option layer is shown on. */
    public static class Caller extends GMKTBaseActivity {
    }

    private static MountLayerActivity openFromTheOptionLayer() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        GoodsGroupData.GoodsBasicSection basic = new GoodsGroupData.GoodsBasicSection();
        // The cell is filled from this section, with the mount service switched on and a group
        // sequence of 7.
        basic.IsMountService = true;
        basic.MountGroupSeq = 7;
        OptionLayerMountCell cell = new OptionLayerMountCell(caller);
        cell.inflateWithData(caller, new MountModel(0, new DeliveryAgent(new GoodsGroupData.GoodsDeliverySection(), basic)));
        // The cell becomes the caller's content view so that Finger can find its button by its
        // shown text.
        caller.setContentView(cell);
        Finger.tap("장착점 검색");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MountLayerActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s, idling the main looper each round. On
     * timeout it returns silently, leaving the assertions after it to fail.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void aTypedNameListsTheMatchingPlaces() throws InterruptedException {
        MountLayerActivity screen = openFromTheOptionLayer();
        ListView list = screen.findViewById(R.id.item_detail_mount_address_lv);

        ((EditText) screen.findViewById(R.id.item_detail_mount_dialog_search_keyword_et)).setText("riverside");
        // Waits until the list is visible and its adapter holds exactly two rows. The rows are
        // then read in adapter order.
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 2);

        assertEquals(2, list.getAdapter().getCount());
        GoodsGroupData.MountLocation first = (GoodsGroupData.MountLocation) list.getAdapter().getItem(0);
        GoodsGroupData.MountLocation second = (GoodsGroupData.MountLocation) list.getAdapter().getItem(1);
        assertEquals("Riverside Tyre Centre", first.BranchName);
        assertEquals("12 River Road, Eastfield", first.Address);
        assertEquals("Riverside Car Care", second.BranchName);
    }

    @Test
    public void aNameMatchingNoneShowsTheEmptyList() throws InterruptedException {
        MountLayerActivity screen = openFromTheOptionLayer();
        TextView hint = screen.findViewById(R.id.item_detail_mount_address_hint_tv);

        ((EditText) screen.findViewById(R.id.item_detail_mount_dialog_search_keyword_et)).setText("harbour");
        // contentEquals compares the hint's CharSequence directly and stays false while the hint
        // shows any other text.
        await(() -> "검색하신 장착점이 없습니다.".contentEquals(hint.getText()));

        assertEquals("검색하신 장착점이 없습니다.", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        // With no matches, the hint takes the list's place rather than an empty list being shown.
        assertEquals(View.GONE, screen.findViewById(R.id.item_detail_mount_address_lv).getVisibility());
    }
}
