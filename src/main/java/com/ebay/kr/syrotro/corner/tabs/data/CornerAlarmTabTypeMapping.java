/*
 * Maps each TabType ordinal to a switch index: BROADCAST to 1, MANAGEMENT to 2, and any other
 * constant to 0.
 */
package com.ebay.kr.syrotro.corner.tabs.data;

public abstract class CornerAlarmTabTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CornerAlarmResult.TabType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so that slot keeps its default
        // of 0.
        try {
            mapping[CornerAlarmResult.TabType.BROADCAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CornerAlarmResult.TabType.MANAGEMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
