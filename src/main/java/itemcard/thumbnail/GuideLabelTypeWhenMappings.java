/*
 * Maps each GuideLabelType ordinal to a case number, TEXT to 1 and TIMER to 2, filled once at
 * class load. A constant missing at run time is skipped through its NoSuchFieldError catch, and
 * its slot keeps 0.
 */
package itemcard.thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;


public abstract class GuideLabelTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[ThumbnailData.GuideLabelType.values().length];
        try {
            mapping[ThumbnailData.GuideLabelType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ThumbnailData.GuideLabelType.TIMER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
