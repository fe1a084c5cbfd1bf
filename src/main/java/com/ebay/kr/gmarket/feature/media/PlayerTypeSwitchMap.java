/*
 * Builds, once at class load, an array indexed by GMKTExoPlayerType ordinal that holds 1 for
 * Common, 2 for Shorts and 0 for any other constant.
 */
package com.ebay.kr.gmarket.feature.media;

import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType;

// Maps GMKTExoPlayerType ordinals to the branch indices of a when-expression.
public abstract class PlayerTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GMKTExoPlayerType.values().length];
        // A NoSuchFieldError for a constant absent at runtime is swallowed, so that slot just
        // stays 0.
        try {
            mapping[GMKTExoPlayerType.Common.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GMKTExoPlayerType.Shorts.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
