package com.ebay.kr.main.domain.home.content.top;

import java.util.List;

/**
 * The search bar's keyword rolling steps under the compiled-lambda name their operators
 * (RollingTextListFunction, RollingTextStepFunction) call, as HomeHeaderSearchBar's rolling loop
 * updates its RollingState: one step on to the next keyword slot, and the count reset when the
 * rolling stops.
 */
public final class HomeHeaderSearchBar$createRollingTextJob$1$1$1 {
    private HomeHeaderSearchBar$createRollingTextJob$1$1$1() {
    }

    /**
     * The next slot of [items]: the index wraps at the slot count, the rolling count keeps
     * counting (with 3 slots the index goes 1, 2, 0 while the count goes 1, 2, 3).
     */
    public static RollingState replaceItems(List items, RollingState state) {
        return new RollingState((state.getIndex() + 1) % items.size(), state.getRollingIndex() + 1);
    }

    /** The state once the rolling stops: the slot is kept and the rolling count starts over. */
    public static RollingState nextState(RollingState state) {
        return new RollingState(state.getIndex(), 0);
    }
}
