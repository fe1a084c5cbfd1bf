/*
 * Builds a lookup from BroadcastType ordinals to case numbers. LIVE maps to 1, SHORTS maps to 2,
 * and every other constant keeps 0.
 */
package app.home;

import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;

public abstract class BroadcastTypeIndexMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BroadcastComponentModel.BroadcastType.values().length];
        // A NoSuchFieldError for either constant is swallowed, leaving that slot at 0.
        try {
            mapping[BroadcastComponentModel.BroadcastType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BroadcastComponentModel.BroadcastType.SHORTS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
