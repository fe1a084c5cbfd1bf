package rentevan;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

/**
 * Only POPUP_FILTER maps to label 1; every other PelvaTorEvent maps to 0.
 */
public abstract class PelvaTorEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PelvaTorEvent.values().length];
        try {
            mapping[PelvaTorEvent.POPUP_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
