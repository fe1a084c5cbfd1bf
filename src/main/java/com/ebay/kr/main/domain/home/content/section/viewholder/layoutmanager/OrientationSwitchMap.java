/*
 * Static table filled once at class load that maps each Orientation ordinal to a branch number:
 * VERTICAL to 1 and HORIZONTAL to 2. Slots left unset stay 0, and each store tolerates a missing
 * constant instead of failing initialization.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager;

public abstract class OrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SpannedGridLayoutManager.Orientation.values().length];
        try {
            mapping[SpannedGridLayoutManager.Orientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SpannedGridLayoutManager.Orientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
