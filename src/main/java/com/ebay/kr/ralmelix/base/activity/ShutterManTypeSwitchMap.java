/*
 * Maps ShutterManType ordinals to switch case numbers: InMaintenance to 1, BySchedule to 2, and
 * other constants to 0. A NoSuchFieldError for a missing constant is caught, leaving its slot at
 * 0.
 */
package com.ebay.kr.ralmelix.base.activity;

import com.ebay.kr.ralmelix.base.pm.ShutterManType;

public abstract class ShutterManTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ShutterManType.values().length];
        try {
            mapping[ShutterManType.InMaintenance.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ShutterManType.BySchedule.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
