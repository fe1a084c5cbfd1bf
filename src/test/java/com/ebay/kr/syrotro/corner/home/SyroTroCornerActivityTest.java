package com.ebay.kr.syrotro.corner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.data.VipInfo;
import com.ebay.kr.vip.presentation.VipActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import testsupport.ShownTexts;
import testsupport.UncaughtExceptionsListener;

/**
 * The live-commerce corner, opened from its home link: its home page shows the live broadcasts section of the shop
 * server stand-in, a box per broadcast with its item's name and price; a tapped box opens its item's page.
 */
@RunWith(RobolectricTestRunner.class)
public class SyroTroCornerActivityTest {

    @Test
    public void homeLinkOpensTheCornerShowingTheLiveBroadcastsItems() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/home").execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SyroTroCornerActivity.class.getName(), intent.getComponent().getClassName());

        SyroTroCornerActivity corner = Robolectric.buildActivity(SyroTroCornerActivity.class, intent).setup().get();
        RecyclerView list = corner.findViewById(R.id.id_7f0a076d);
        List<String> boxes = new ArrayList<>();
        for (int i = 0; i < 200 && boxes.size() < 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // The live section's boxes as drawn: each box's shown texts.
            RecyclerView live = list.findViewById(R.id.id_7f0a0790);
            boxes.clear();
            for (int c = 0; live != null && c < live.getChildCount(); c++) boxes.add(String.join("|", ShownTexts.of(live.getChildAt(c))));
        }
        assertEquals(3, boxes.size());
        // An odd number of broadcasts: the first is the big box, the others pair up in small ones.
        assertTrue(boxes.get(0), boxes.get(0).contains("Cast iron pan 26cm") && boxes.get(0).contains("38,900"));
        assertTrue(boxes.get(1), boxes.get(1).contains("Gel pen set of 12") && boxes.get(1).contains("8,200"));
        assertTrue(boxes.get(2), boxes.get(2).contains("Trail backpack 30L") && boxes.get(2).contains("45,900"));
    }

    @Test
    public void aTappedBoxOpensItsItemsPage() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/home").execute(caller);
        SyroTroCornerActivity corner = Robolectric.buildActivity(SyroTroCornerActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertTrue(ShownTexts.waitFor(corner, "Cast iron pan 26cm"));

        // The big box's item, where it shows on the phone-sized screen: a finger's tap opens the item's page.
        Finger.tap("Cast iron pan 26cm");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2001000004", ((VipInfo) page.getBundleExtra("VIP_INFO").getParcelable("VIP_INFO")).getGoodsCode());
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void aTurnedPhoneShowsTheHomePageOnce() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/home").execute(caller);
        ActivityController<SyroTroCornerActivity> screen = Robolectric.buildActivity(SyroTroCornerActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        assertTrue(ShownTexts.waitFor(screen.get(), "Cast iron pan 26cm"));

        // Turning the phone recreates the screen from its saved state, which brings its home page back by itself.
        screen.recreate();
        ShadowLooper.idleMainLooper();

        int pages = 0;
        for (androidx.fragment.app.Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof SyroTroCornerFragment) pages++;
        }
        assertEquals(1, pages);
    }
}
