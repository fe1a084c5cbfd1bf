/*
 * Maps each Broadcast.VideoType ordinal to a case number (ON_AIR 1, ALTERNATIVE_ON_AIR 2,
 * NOT_ON_AIR 3) for switching on the enum. A constant missing at runtime is skipped by the
 * NoSuchFieldError catch, which leaves its slot at 0.
 */
package app.broadcast;

import com.ebay.kr.syrotro.data.Broadcast;

public abstract class BroadcastVideoTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Broadcast.VideoType.values().length];
        try {
            mapping[Broadcast.VideoType.ON_AIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Broadcast.VideoType.ALTERNATIVE_ON_AIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Broadcast.VideoType.NOT_ON_AIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
