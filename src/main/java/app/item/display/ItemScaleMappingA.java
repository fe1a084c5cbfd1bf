/*
 * Holds a table from each ItemScaleType ordinal to case numbers 1, 2 and 3 for SMALL, MEDIUM and
 * LARGE; any constant left unmapped keeps 0.
 */
package app.item.display;

import com.ralmelix.gds.component.common.ItemScaleType;

public abstract class ItemScaleMappingA {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A constant missing from the runtime enum throws NoSuchFieldError, and its slot is left
        // at 0.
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
