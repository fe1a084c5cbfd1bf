/*
 * Maps each TimetableType ordinal to a case number, Live to 1 and Vod to 2. Each entry is guarded
 * by NoSuchFieldError, so a constant absent at runtime leaves its slot at 0.
 */
package app.click;

import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult;

public abstract class TimetableTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[CornerTimetableResult.TimetableType.values().length];
        try {
            is[CornerTimetableResult.TimetableType.Live.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerTimetableResult.TimetableType.Vod.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
