package com.ebay.kr.gmarketui.activity.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The banner layer shown after an item goes into the cart: its banner box shows and its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class PostAddCartLayerActivityTest {

    /** The item page that opens the layer. */
    public static class Caller extends GMKTBaseActivity {
    }

    @Test
    public void bannerShowsAndCloseButtonCloses() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        PostAddCartLayerActivity.start(caller, PostAddCartLayerActivity.TYPE_LOWER, "https://item.example/", null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PostAddCartLayerActivity layer = Robolectric.buildActivity(PostAddCartLayerActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, layer.findViewById(R.id.item_detail_smartdelivery_layer_rl).getVisibility());

        Finger.tap("닫기");
        assertTrue(layer.isFinishing());
    }
}
