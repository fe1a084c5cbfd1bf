package thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;

/**
 * The when-mapping that Kotlin generates for a `when` over ThumbnailData.GuideLabelType
 * (MessagingHelper.ThumbnailGuideLabel): each constant's ordinal gives its branch, 1 for TEXT and 2
 * for TIMER.
 */
public final class GuideLabelWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ThumbnailData.GuideLabelType.values().length];
        mapping[ThumbnailData.GuideLabelType.TEXT.ordinal()] = 1;
        mapping[ThumbnailData.GuideLabelType.TIMER.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

    private GuideLabelWhenMappings() {
    }
}
