/*
 * Checks CurrentPlayerManager's companion, which keeps one manager per string key and decides
 * whether a clip's player may join it through tryPlay. Each test creates a manager under its own
 * key and removes it at the end. Players are recording proxies, so each test asserts the exact
 * play, pause and release calls the manager made, along with which PlayerViewInfo entries it still
 * holds. A player counts as playing only after the test sets its playWhenReady flag, because
 * tryPlay itself records no play call.
 */
package com.ebay.kr.ralmelix.benchmarkable.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import com.ebay.kr.ralmelix.benchmarkable.ad.info.ClipInfo;
import com.ebay.kr.ralmelix.benchmarkable.ad.info.PlayerViewInfo;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which video may play: a playing main video blocks previews and, unless interruptible, other main videos; a new main video pauses and deactivates the one before; previews play side by side; resume plays only active or resuming clips; an unknown manager plays nothing. */
@RunWith(RobolectricTestRunner.class)
public class CurrentPlayerManagerTest {

    private static final CurrentPlayerManager.Companion MANAGERS = CurrentPlayerManager.Companion;

    /** A player that records the calls the manager makes and answers playWhenReady as set. */
    private static final class Recorded {
        final List<String> calls = new ArrayList<>();
        boolean playWhenReady;
        /**
         * Dynamic proxy for the Player interface. It uses identity for hashCode and equals so that
         * players work as keys in hashed collections. Any method outside this list throws, which
         * makes a test fail if the manager calls something unexpected.
         */
        final Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getPlayWhenReady":
                    return playWhenReady;
                case "play":
                case "pause":
                case "release":
                    calls.add(method.getName());
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "player";
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    /**
     * Every clip starts active; the fourth constructor argument is always true in these tests.
     */
    private static PlayerViewInfo info(Recorded recorded, boolean preview, boolean interruptible) {
        ClipInfo clip = new ClipInfo();
        clip.setActive(true);
        return new PlayerViewInfo(recorded.player, preview, clip, true, interruptible);
    }

    @Test
    public void aKeyWithoutManagerPlaysNothing() {
        // The key has no manager, so tryPlay returns false.
        assertFalse(MANAGERS.tryPlay("no-manager", info(new Recorded(), false, true)));
    }

    @Test
    public void aPlayingMainVideoBlocksPreviewsAndNonInterruptibleBlocksMainVideos() {
        MANAGERS.createManager("blocking");
        Recorded main = new Recorded();
        assertTrue(MANAGERS.tryPlay("blocking", info(main, false, false)));
        // Marks the first player as playing, so the calls that follow meet a busy main video.
        main.playWhenReady = true;

        assertFalse(MANAGERS.tryPlay("blocking", info(new Recorded(), true, true)));
        PlayerViewInfo other = info(new Recorded(), false, true);
        // The newcomer is interruptible, but the playing video is not, so the newcomer is refused
        // and not stored.
        assertFalse(MANAGERS.tryPlay("blocking", other));
        assertFalse(MANAGERS.containsPlayerViewInfo("blocking", other));
        // A refused clip leaves the manager's paused state unchanged.
        assertFalse(MANAGERS.isPaused("blocking"));
        MANAGERS.removeManager("blocking");
    }

    @Test
    public void anInterruptibleMainVideoIsPausedAndDeactivatedByTheNextOne() {
        MANAGERS.createManager("takeover");
        Recorded first = new Recorded();
        PlayerViewInfo firstInfo = info(first, false, true);
        assertTrue(MANAGERS.tryPlay("takeover", firstInfo));
        first.playWhenReady = true;

        PlayerViewInfo second = info(new Recorded(), false, true);
        assertTrue(MANAGERS.tryPlay("takeover", second));
        // The displaced video is paused exactly once and not released, and its clip is marked
        // inactive.
        assertEquals(List.of("pause"), first.calls);
        assertFalse(firstInfo.getClipInfo().isActive());
        assertTrue(MANAGERS.containsPlayerViewInfo("takeover", second));
        assertFalse(MANAGERS.containsPlayerViewInfo("takeover", firstInfo));
        MANAGERS.removeManager("takeover");
    }

    @Test
    public void previewsPlayTogetherAndDropAMainVideoThatIsNotPlaying() {
        MANAGERS.createManager("previews");
        Recorded main = new Recorded();
        PlayerViewInfo mainInfo = info(main, false, true);
        // The main player's playWhenReady stays false, so the manager sees it as not playing.
        assertTrue(MANAGERS.tryPlay("previews", mainInfo));

        PlayerViewInfo a = info(new Recorded(), true, true);
        PlayerViewInfo b = info(new Recorded(), true, true);
        assertTrue(MANAGERS.tryPlay("previews", a));
        assertTrue(MANAGERS.tryPlay("previews", b));
        assertTrue(MANAGERS.containsPlayerViewInfo("previews", a));
        assertTrue(MANAGERS.containsPlayerViewInfo("previews", b));
        assertFalse(MANAGERS.containsPlayerViewInfo("previews", mainInfo));
        // The non-playing main entry is dropped without any pause call, while the manager still
        // reports itself paused afterwards.
        assertTrue(main.calls.isEmpty());
        assertTrue(MANAGERS.isPaused("previews"));

        MANAGERS.releasePlayerViewInfo("previews", a);
        assertFalse(MANAGERS.containsPlayerViewInfo("previews", a));
        assertTrue(MANAGERS.containsPlayerViewInfo("previews", b));
        MANAGERS.removeManager("previews");
    }

    @Test
    public void resumePlaysOnlyActiveOrResumingClipsAndClearsTheResumeMark() {
        MANAGERS.createManager("resume");
        Recorded active = new Recorded();
        Recorded resuming = new Recorded();
        Recorded idle = new Recorded();
        PlayerViewInfo resumingInfo = info(resuming, true, true);
        // The resuming clip is inactive but marked for resume; the idle clip is inactive and
        // unmarked, so only the active and resuming clips qualify.
        resumingInfo.getClipInfo().setActive(false);
        resumingInfo.setNeedsResume(true);
        PlayerViewInfo idleInfo = info(idle, true, true);
        idleInfo.getClipInfo().setActive(false);
        MANAGERS.tryPlay("resume", info(active, true, true));
        MANAGERS.tryPlay("resume", resumingInfo);
        MANAGERS.tryPlay("resume", idleInfo);

        // Pausing the manager pauses each held player and sets the wasPaused mark, which
        // resumePlayer then clears.
        MANAGERS.pausePlayer("resume");
        assertTrue(MANAGERS.wasPaused("resume"));
        MANAGERS.resumePlayer("resume");
        assertFalse(MANAGERS.wasPaused("resume"));

        assertEquals(List.of("pause", "play"), active.calls);
        assertEquals(List.of("pause", "play"), resuming.calls);
        assertEquals(List.of("pause"), idle.calls);
        assertFalse(resumingInfo.getNeedsResume());

        MANAGERS.removeManager("resume");
        // Removing the manager pauses and then releases the player it still holds, after the
        // earlier pause and play.
        assertEquals(List.of("pause", "play", "pause", "release"), active.calls);
    }
}
