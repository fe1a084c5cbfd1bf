/*
 * Holds lookup tables that turn thumbnail type and overlay type ordinals into small case numbers
 * for switch statements. An ordinal with no entry stays 0. Each assignment is guarded, so a
 * constant missing at run time is skipped instead of failing class initialization.
 */
package app.itemcard.thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData;

public abstract class OverlayWhenMappings {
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
            // Default is 1, Border 2 and None 3 here, while ThumbnailTypeWhenMappings swaps Border
            // and Default.
            overlayOrdinals[CardThumbnailInfoData.OverlayType.Default.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            overlayOrdinals[CardThumbnailInfoData.OverlayType.Border.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            overlayOrdinals[CardThumbnailInfoData.OverlayType.None.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = overlayOrdinals;
    }
}
