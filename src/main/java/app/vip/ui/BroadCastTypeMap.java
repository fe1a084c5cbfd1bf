/*
 * Fills, once at class load, a table from BroadCastType ordinal to branch number: NO_VIDEO 1,
 * ON_AIR 2, ALTERNATIVE_ON_AIR 3, NOT_ON_AIR 4.
 */
package app.vip.ui;

import com.ebay.kr.ralmelix.feature.vip.data.detail.BroadCastType;

// Maps BroadCastType ordinals to switch branch numbers.
public abstract class BroadCastTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any constant not listed, or missing at run time (its NoSuchFieldError is swallowed),
        // keeps the slot value 0.
        int[] mapping = new int[BroadCastType.values().length];
        try {
            mapping[BroadCastType.NO_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BroadCastType.ON_AIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BroadCastType.ALTERNATIVE_ON_AIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BroadCastType.NOT_ON_AIR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
