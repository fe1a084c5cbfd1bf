/*
 * Maps each ItemScaleType ordinal to 1 for MINI, 2 for SMALL, 3 for MEDIUM and 4 for LARGE,
 * matching ItemScaleOrdinalMap entry for entry.
 */
package app.itemcard2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;

public abstract class ItemScaleOrdinalTable {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length follows values() at run time; any ordinal not set below, including one
        // skipped by a caught NoSuchFieldError, stays 0.
        int[] mapping = new int[ItemScaleType.values().length];
        try {
            mapping[ItemScaleType.MINI.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ItemScaleType.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ItemScaleType.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ItemScaleType.LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
