/*
 * Holds ordinal-to-case tables for thumbnail type and overlay type, used by switch statements. An
 * ordinal with no entry stays 0. Each assignment is guarded, so a constant missing at run time is
 * skipped instead of breaking static initialization.
 */
package app.itemcard.thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData;

public abstract class ThumbnailTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] typeOrdinals = new int[CardThumbnailInfoData.Type.values().length];
        try {
            typeOrdinals[CardThumbnailInfoData.Type.Circle.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = typeOrdinals;
        int[] overlayOrdinals = new int[CardThumbnailInfoData.OverlayType.values().length];
        try {
            // Border is 1 and Default 2 here, the reverse of OverlayWhenMappings; None is 3 in
            // both, so the two tables cannot be swapped.
            overlayOrdinals[CardThumbnailInfoData.OverlayType.Border.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            overlayOrdinals[CardThumbnailInfoData.OverlayType.Default.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            overlayOrdinals[CardThumbnailInfoData.OverlayType.None.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = overlayOrdinals;
    }
}
