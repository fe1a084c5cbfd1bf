/*
 * Table from GMKTExoPlayerType ordinals to case numbers: Common is 1, Shorts is 2, and any other
 * constant 0. A constant missing at run time is skipped, leaving 0.
 */
package app.player.info;

import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType;

public abstract class PlayerTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GMKTExoPlayerType.values().length];
        try {
            mapping[GMKTExoPlayerType.Common.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GMKTExoPlayerType.Shorts.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
