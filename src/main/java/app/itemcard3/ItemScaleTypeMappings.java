/*
 * Gives each of four scale-type constants a case number from 1 to 4 by ordinal; any other constant
 * maps to 0.
 */
package app.itemcard3;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;

// Switch table over ItemScaleType ordinals
public abstract class ItemScaleTypeMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at class initialization, so it always has one slot per constant
        // present at run time.
        int[] mapping = new int[ItemScaleType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class initialization.
        try {
            mapping[ItemScaleType.MINI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ItemScaleType.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ItemScaleType.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ItemScaleType.LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
