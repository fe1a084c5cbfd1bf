/*
 * Maps each Broadcast.VideoType ordinal to a case number from 1 to 4 for switching on video type;
 * constants not listed keep 0.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import com.ebay.kr.syrotro.data.Broadcast;

public abstract class BroadcastVideoTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Broadcast.VideoType.values().length];
        // Each lookup has its own try, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[Broadcast.VideoType.NO_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Broadcast.VideoType.NOT_ON_AIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Broadcast.VideoType.ON_AIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Broadcast.VideoType.ALTERNATIVE_ON_AIR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
