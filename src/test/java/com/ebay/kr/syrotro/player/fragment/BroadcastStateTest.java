/*
 * Checks what the player shows for each kind of broadcast reply by feeding replies straight to its
 * state handler instead of waiting on the network. open() follows a broadcastlayer link through
 * the URL executor, builds the player activity, lets the main looper run, and only then keeps the
 * player fragment and its controls binding, so every test must call it before reply(). reply()
 * parses JSON into a BroadcastInfoResult (or passes null) and hands it to a new PlayerStateHandler
 * built on the fragment's view model and the fragment. The tests then read the no-VOD, image, and
 * error layouts from that binding.
 */
package com.ebay.kr.syrotro.player.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.navigation.UrlExecutorFactory;
import app.ui.binding.PlayerControlsBinding;
import broadcast.model.BroadcastInfoResult;
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-commerce player's answer to a broadcast reply: no reply shows "no VOD", a broadcast without a stream shows its image, nothing on air shows "no VOD" for a chosen broadcast and otherwise an error naming the next start only when it is today. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastStateTest {
    /**
     * Set only by open(), so it stays null until a test calls it.
     */
    private SyroTroPlayerFragment player;
    private PlayerControlsBinding screen;

    /** Opens the player from a broadcast link, as the app does, and lets its own first load end. */
    private void open(String query) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(caller, "https://www.shop.example/syrotro/broadcastlayer?" + query).execute(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SyroTroPlayerActivity activity = Robolectric.buildActivity(SyroTroPlayerActivity.class, intent).setup().get();
        player = (SyroTroPlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("SyroTroPlayerFragment");
        // Ten rounds of a 50 ms sleep and an idle give about half a second: each sleep lets other
        // threads post their results, and each idle runs what the main looper holds.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Read after the first load so the assertions see the same layouts that reply() changes.
        screen = player.getVideoView().controller.binding;
    }

    private void reply(String json) {
        // A null string stands for no reply at all; Gson fills only the fields the JSON names, so
        // the rest keep whatever the class gives them.
        BroadcastInfoResult result = json == null ? null : new Gson().fromJson(json, BroadcastInfoResult.class);
        new PlayerStateHandler(player.getViewModel(), player).invoke(result, null);
        // Runs the UI changes the handler posted so the visibility checks that follow see them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Local time in the default zone with no zone suffix; Locale.ROOT keeps the digits plain ASCII
     * whatever the device's locale.
     */
    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    @Test
    public void noReplyShowsNoVod() throws Exception {
        open("compId=11&broadcastSeq=22");
        reply(null);

        assertEquals(View.VISIBLE, screen.noVodLayout.getVisibility());
    }

    @Test
    public void broadcastWithoutAStreamShowsItsImage() throws Exception {
        open("compId=11&broadcastSeq=22");
        // ON_AIR but with an empty streamingUrl, so there is no stream to play and the image
        // layout is expected.
        reply("{\"broadcast\":{\"videoType\":\"ON_AIR\",\"streamingUrl\":\"\"}}");
        assertEquals(View.VISIBLE, screen.imageTypeLayout.getVisibility());
        assertEquals(View.GONE, screen.noVodLayout.getVisibility());

        // The null reply first switches to no VOD, so the next reply must also hide that layout
        // again; NO_VIDEO shows the image even though a stream URL is present.
        reply(null);
        reply("{\"broadcast\":{\"videoType\":\"NO_VIDEO\",\"streamingUrl\":\"https://stream.example/live.m3u8\"}}");
        assertEquals(View.VISIBLE, screen.imageTypeLayout.getVisibility());
        assertEquals(View.GONE, screen.noVodLayout.getVisibility());
    }

    @Test
    public void nothingOnAirForAChosenBroadcastShowsNoVod() throws Exception {
        open("compId=11&broadcastSeq=22");
        // With broadcastSeq in the link, isChannel() is true, and this case expects no VOD and no
        // error layout.
        assertTrue(player.getViewModel().request.isChannel());
        reply("{\"nextBroadcast\":{\"broadcast\":{\"startDateTime\":\"" + at(System.currentTimeMillis()) + "\"}}}");

        assertEquals(View.VISIBLE, screen.noVodLayout.getVisibility());
        assertEquals(View.GONE, screen.errorLayout.getVisibility());
    }

    @Test
    public void nothingOnAirOnAChannelNamesTheNextStartOnlyWhenItIsToday() throws Exception {
        open("compId=11");
        // With only compId in the link, isChannel() is false, which is the case where the error
        // layout names the next start.
        assertFalse(player.getViewModel().request.isChannel());
        String today = at(System.currentTimeMillis());
        reply("{\"nextBroadcast\":{\"broadcast\":{\"startDateTime\":\"" + today + "\"}}}");

        assertEquals(View.GONE, screen.noVodLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.errorLayout.getVisibility());
        assertTrue(screen.errorText.getText().toString().contains(today));
        assertEquals(View.GONE, screen.errorSubText.getVisibility());

        // Three days on: 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms past now, which is never today.
        String later = at(System.currentTimeMillis() + 3L * 24 * 60 * 60 * 1000);
        // Cleared so the text checked below holds only what this second reply writes.
        screen.errorText.setText("");
        reply("{\"nextBroadcast\":{\"broadcast\":{\"startDateTime\":\"" + later + "\"}}}");
        assertEquals(View.VISIBLE, screen.errorLayout.getVisibility());
        assertFalse(screen.errorText.getText().toString().contains(later));
    }
}
