/*
 * Builds the same ordinal-to-case table for ThumbnailViewData$Size as ThumbnailSizeSwitchMap, with
 * identical numbers 1 to 7. The two arrays are separate objects, so a change to the numbering has
 * to be made in both to keep them alike.
 */
package app.viewdata;

import com.ralmelix.gds.component.model.ThumbnailViewData$Size;

public abstract class ThumbnailSizeSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The numbering follows the order of this block, not the enum's declaration order. A
        // constant skipped by its catch keeps slot value 0.
        int[] sizeMapping = new int[ThumbnailViewData$Size.values().length];
        try {
            sizeMapping[ThumbnailViewData$Size.Xlarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ThumbnailViewData$Size.Large.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ThumbnailViewData$Size.fillWidth.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ThumbnailViewData$Size.Medium.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ThumbnailViewData$Size.Small.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ThumbnailViewData$Size.xSmall.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ThumbnailViewData$Size.xxSmall.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sizeMapping;
    }
}
