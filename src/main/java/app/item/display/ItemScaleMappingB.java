/*
 * Maps each ItemScaleType ordinal to the case numbers ItemScale switches on: SMALL 1, MEDIUM 2,
 * LARGE 3.
 */
package app.item.display;

import com.ralmelix.gds.component.common.ItemScaleType;

public abstract class ItemScaleMappingB {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // An unmapped slot stays 0, so ItemScale's switches reach default and throw
        // NoWhenBranchMatchedException.
        int[] mapping = new int[ItemScaleType.values().length];
        try {
            mapping[ItemScaleType.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemScaleType.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemScaleType.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
