package com.ebay.kr.syrotro.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerFragment;
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerInfoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-commerce player, opened from a broadcast link: it holds the player and the broadcast's info and asks for that broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SyroTroPlayerActivityTest {

    @Test
    public void broadcastLinkOpensThePlayerForItsBroadcast() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller,
                "https://www.shop.example/syrotro/broadcastlayer?compId=11&broadcastSeq=22").execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SyroTroPlayerActivity.class.getName(), intent.getComponent().getClassName());

        SyroTroPlayerActivity player = Robolectric.buildActivity(SyroTroPlayerActivity.class, intent).setup().get();
        assertTrue(player.getSupportFragmentManager().findFragmentByTag("SyroTroPlayerFragment") instanceof SyroTroPlayerFragment);
        assertTrue(player.getSupportFragmentManager().findFragmentByTag("SyroTroPlayInfoFragment") instanceof SyroTroPlayerInfoFragment);
        assertEquals("11", player.getViewModel().request.getCompanyId());
    }
}
