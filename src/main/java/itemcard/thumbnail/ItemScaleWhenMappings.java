/*
 * Maps each ItemScaleType ordinal to a case number, from MINI as 1 up to LARGE as 4, so a switch
 * can work on fixed numbers. The array is filled once at class load. A constant absent at run time
 * is skipped through its NoSuchFieldError catch, and its slot stays 0.
 */
package itemcard.thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;

public abstract class ItemScaleWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[ItemScaleType.values().length];
        try {
            mapping[ItemScaleType.MINI.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemScaleType.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemScaleType.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemScaleType.LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
