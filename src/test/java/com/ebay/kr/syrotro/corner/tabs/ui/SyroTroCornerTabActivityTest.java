package com.ebay.kr.syrotro.corner.tabs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.diff2.GroupedAdapter;
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroBestFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/**
 * The live-commerce corner's tabs, opened from the best link: the best tab's page is shown, listing the broadcasts'
 * items from the shop server stand-in (name and price), dearest first, under its header row; the tab header's best
 * button opens the same tab, marked as the chosen one; a row's alarm button asks a signed-out user to log in. Each
 * tap is a finger's, where the control shows on the phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SyroTroCornerTabActivityTest {

    @Test
    public void bestLinkOpensTheBestTabListingTheBroadcastsItems() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/best").execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SyroTroCornerTabActivity.class.getName(), intent.getComponent().getClassName());

        SyroTroCornerTabActivity tabs = Robolectric.buildActivity(SyroTroCornerTabActivity.class, intent).setup().get();
        assertEquals(List.of("header", "Trail backpack 30L 45,900원", "Cast iron pan 26cm 38,900원", "Gel pen set of 12 8,200원"), bestRows(tabs));

        // A row's broadcast alarm button, found by its word: signed out, its tap opens the login page.
        ArrayList<View> alarms = new ArrayList<>();
        tabs.getSupportFragmentManager().findFragmentById(R.id.fl_content).requireView().findViewById(R.id.contents)
                .findViewsWithText(alarms, "방송 알림", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Finger.tap(alarms.get(0));
        assertEquals(LoginWebViewActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headersBestButtonOpensTheBestTab() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SyroTroCornerTabActivity.Companion.start(caller, 0, null);
        SyroTroCornerTabActivity tabs = Robolectric.buildActivity(SyroTroCornerTabActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        // The header's best button, as drawn.
        ShadowLooper.idleMainLooper();
        TextView button = tabs.findViewById(R.id.btn_best);
        Finger.tap(button);

        assertEquals(List.of("header", "Trail backpack 30L 45,900원", "Cast iron pan 26cm 38,900원", "Gel pen set of 12 8,200원"), bestRows(tabs));
        assertTrue(button.isSelected());
        assertFalse(((TextView) tabs.findViewById(R.id.btn_my)).isSelected());
    }

    /** The rows the shown best tab draws (its header row, and each item's name and price), once it lists items. */
    private static List<String> bestRows(SyroTroCornerTabActivity tabs) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 200 && rows.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            Fragment shown = tabs.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            if (!(shown instanceof SyroTroBestFragment) || shown.getView() == null) continue;
            // As the window lays the list out on the phone-sized screen.
            RecyclerView list = shown.getView().findViewById(R.id.contents);
            rows.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                Object row = ((GroupedAdapter) list.getAdapter()).findItem(list.getChildAdapterPosition(list.getChildAt(c)), false);
                if (row instanceof CornerBestItem && ((CornerBestItem) row).getType() == CornerBestItem.Type.Header) rows.add("header");
                if (row instanceof CornerBestItem && ((CornerBestItem) row).getItem() != null) {
                    // The row as drawn: its name and price texts.
                    TextView name = list.getChildAt(c).findViewById(R.id.name_text);
                    TextView price = list.getChildAt(c).findViewById(R.id.price_text);
                    rows.add(name.getText() + " " + price.getText());
                }
            }
        }
        return rows;
    }
}
