/*
 * Builds, once at class load, a table from each ItemScaleType ordinal to a case number from 1 to
 * 4, so a switch on the enum can branch on plain ints. Any ordinal without a case stays 0.
 */
package item.scale;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;

public abstract class ItemScaleSwitchMap {

    // Maps each ItemScaleType ordinal to its switch case index.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's runtime value count, so every ordinal present indexes safely.
        int[] mapping = new int[ItemScaleType.values().length];
        try {
            // Each assignment is guarded separately: if a constant is absent at runtime, the
            // NoSuchFieldError is swallowed and only that entry stays 0.
            mapping[ItemScaleType.LARGE.ordinal()] = 1;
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
            mapping[ItemScaleType.MINI.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
