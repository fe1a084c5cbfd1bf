/*
 * Fills, once at class load, a table from RelatedItemDisplayType ordinal to branch number:
 * DIVIDED_2 gives 1 and DIVIDED_3 gives 2, while other or missing constants keep 0.
 */
package app.vip.ui;

import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType;

// Maps RelatedItemDisplayType ordinals to switch branch numbers.
public abstract class RelatedItemDisplayTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RelatedItemDisplayType.values().length];
        try {
            mapping[RelatedItemDisplayType.DIVIDED_2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RelatedItemDisplayType.DIVIDED_3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
