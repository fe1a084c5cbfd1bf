/*
 * Exercises ChatLoadErrorBarState. Each update returns a state whose sources set tells which
 * failures the bar shows and whose getRetry names what a retry does. The tests reuse earlier
 * states to compare branches.
 */
package com.ralmelix.elbenix.im.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import kotlin.Pair;
import org.junit.Test;

/** The chat screen's error bar: which failures it shows and what its retry does. */
public class ChatLoadErrorBarStateTest {

    @Test
    public void resolvedSyncClearsTheNetworkErrorEvenWhenAnotherFailed() {
        // updateNetwork returns a pair of the new state and a flag. After a failure, (true, true)
        // clears NETWORK and yields true, and a further (true, false) yields false.
        ChatLoadErrorBarState failed = new ChatLoadErrorBarState().updateNetwork(false, true).getFirst();
        assertEquals(Set.of(ChatLoadErrorSource.NETWORK), failed.sources);

        Pair<ChatLoadErrorBarState, Boolean> resolved = failed.updateNetwork(true, true);
        assertTrue(resolved.getFirst().sources.isEmpty());
        assertTrue(resolved.getSecond());
        assertFalse(resolved.getFirst().updateNetwork(true, false).getSecond());
    }

    @Test
    public void firstScreenReloadClearsLoadMoreButLoadMoreLeavesFirstScreen() {
        ChatLoadErrorBarState both = new ChatLoadErrorBarState()
                .updateLoadMore(false, true).updateFirstScreen(false, true);

        assertEquals(Set.of(ChatLoadErrorSource.FIRST_SCREEN), both.updateLoadMore(true, false).sources);
        assertTrue(both.updateFirstScreen(true, false).sources.isEmpty());
        // On a state holding LOAD_MORE and FIRST_SCREEN, updateNetworkOnFailure(true, true)
        // changes nothing.
        assertEquals(both, both.updateNetworkOnFailure(true, true));
    }

    @Test
    public void retryFollowsTheOldestFailure() {
        ChatLoadErrorBarState state = new ChatLoadErrorBarState();
        assertNull(state.getRetry());

        state = state.updateLoadMore(false, true).updateNetworkOnFailure(false, true);
        // Retry follows the load-more failure recorded first; once load-more succeeds, the
        // remaining network failure makes it REFRESH.
        assertEquals(ChatLoadErrorRetry.LOAD_MORE, state.getRetry());
        assertEquals(ChatLoadErrorRetry.REFRESH, state.updateLoadMore(true, false).getRetry());
    }
}
