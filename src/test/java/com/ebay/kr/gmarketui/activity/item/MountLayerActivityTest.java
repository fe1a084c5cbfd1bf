package com.ebay.kr.gmarketui.activity.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.agent.DeliveryAgent;
import com.ebay.kr.gmarketui.activity.item.cell.OptionLayerMountCell;
import com.ebay.kr.gmarketui.activity.item.model.MountModel;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mount location search opened from the option layer's mount button: it asks for a search and closes with its close button. */
@RunWith(RobolectricTestRunner.class)
public class MountLayerActivityTest {

    /** The item page the option layer is shown on. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void searchPromptShowsAndCloseButtonCloses() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        GoodsGroupData.GoodsBasicSection basic = new GoodsGroupData.GoodsBasicSection();
        basic.IsMountService = true;
        basic.MountGroupSeq = 7;
        OptionLayerMountCell cell = new OptionLayerMountCell(caller);
        cell.inflateWithData(caller, new MountModel(0, new DeliveryAgent(new GoodsGroupData.GoodsDeliverySection(), basic)));
        cell.findViewById(R.id.mItemDetailOptionMountButton).performClick();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MountLayerActivity screen = Robolectric.buildActivity(MountLayerActivity.class, intent).setup().get();

        TextView hint = screen.findViewById(R.id.item_detail_mount_address_hint_tv);
        assertEquals("장착점을 검색해주세요.", hint.getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.item_detail_mount_dialog_search_erase_btn_iv).getVisibility());

        screen.findViewById(R.id.item_detail_mount_dialog_close_btn_iv).performClick();
        assertTrue(screen.isFinishing());
    }
}
