/*
 * Lookup tables that turn enum ordinals into small case numbers, so code can switch on
 * OptionalChipSizeToken and OptionalThumbnailChipSizeToken values. Each array is indexed by
 * ordinal: Small maps to 1 and Basic to 2 in the first table, Basic to 1 and Large to 2 in the
 * second. A constant with no entry reads 0, matching no case.
 */
package ui.chip;

import com.ralmelix.gds.compose.component.chip.ChipType;
import com.ralmelix.gds.compose.component.chip.OptionalChipSizeToken;

public abstract class ChipSizeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] sizeMapping = new int[OptionalChipSizeToken.values().length];
        // Catching NoSuchFieldError lets the table still build if a named constant is absent from
        // the enum at run time, leaving that slot 0.
        try {
            sizeMapping[OptionalChipSizeToken.Small.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sizeMapping[OptionalChipSizeToken.Basic.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = sizeMapping;
        int[] thumbnailSizeMapping = new int[ChipType.BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.values().length];
        try {
            thumbnailSizeMapping[ChipType.BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            thumbnailSizeMapping[ChipType.BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = thumbnailSizeMapping;
    }
}
