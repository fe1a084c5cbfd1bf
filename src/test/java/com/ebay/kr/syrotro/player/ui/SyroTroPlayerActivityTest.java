/*
 * Follows a broadcastlayer link with compId and broadcastSeq through the URL executor, checks that
 * the started intent targets the player activity, and builds the activity from it. The player
 * fragment and the info fragment are then found by their tags. The info fragment's GroupedAdapter
 * is polled until it holds a PlayInfoListItem, and each such row is read as the item's name and
 * price joined by a space.
 */
package com.ebay.kr.syrotro.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.diff2.GroupedAdapter;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerFragment;
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerInfoFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import ui.playinfo.PlayInfoListItem;

/**
 * The live-commerce player, opened from a broadcast link: it holds the player and the broadcast's info, whose list
 * shows the item the broadcast sells (the shop server stand-in's catalogue item: name and price).
 */
@RunWith(RobolectricTestRunner.class)
public class SyroTroPlayerActivityTest {

    @Test
    public void broadcastLinkOpensThePlayerShowingTheBroadcastsItem() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller,
                "https://www.shop.example/syrotro/broadcastlayer?compId=tv1&broadcastSeq=1").execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SyroTroPlayerActivity.class.getName(), intent.getComponent().getClassName());

        SyroTroPlayerActivity player = Robolectric.buildActivity(SyroTroPlayerActivity.class, intent).setup().get();
        assertTrue(player.getSupportFragmentManager().findFragmentByTag("SyroTroPlayerFragment") instanceof SyroTroPlayerFragment);
        // The cast assumes this tag names the info fragment; a missing tag gives null and the
        // adapter call below then fails.
        SyroTroPlayerInfoFragment info = (SyroTroPlayerInfoFragment) player.getSupportFragmentManager().findFragmentByTag("SyroTroPlayInfoFragment");

        List<String> items = new ArrayList<>();
        // Up to 200 passes 50 ms apart, about ten seconds; the loop ends after the first pass that
        // adds any row, so every collected row comes from that one pass.
        for (int i = 0; i < 200 && items.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            GroupedAdapter list = info.getAdapter();
            for (int r = 0; r < list.itemSize(); r++) {
                if (list.findItem(r, false) instanceof PlayInfoListItem) {
                    PlayInfoListItem row = (PlayInfoListItem) list.findItem(r, false);
                    // The price is joined as getPrice() returns it, so 38900 shows with no
                    // separator or currency sign.
                    items.add(row.syroTroMainItem.getItem().getName() + " " + row.syroTroMainItem.getItem().getPrice());
                }
            }
        }
        // Exactly one row is expected, which also rules out a duplicate of the same item.
        assertEquals(List.of("Cast iron pan 26cm 38900"), items);
    }
}
