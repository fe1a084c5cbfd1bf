/*
 * Maps PelvaTorEvent ordinals to switch cases: CLOSE_FILTER gets 1 and every other constant 0; a
 * missing CLOSE_FILTER constant is tolerated and leaves all zeros.
 */
package app.search.viewholder;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

public abstract class PelvaTorEventMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PelvaTorEvent.values().length];
        try {
            mapping[PelvaTorEvent.CLOSE_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
