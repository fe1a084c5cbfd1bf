/*
 * Builds a table indexed by ItemScaleType ordinal that gives 1 to 4 for MINI, SMALL, MEDIUM and
 * LARGE, the same table that ItemScaleOrdinalTable builds.
 */
package app.itemcard2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;

public abstract class ItemScaleOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum at run time; a constant with no entry, or one whose
        // missing field is caught below, keeps 0.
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
