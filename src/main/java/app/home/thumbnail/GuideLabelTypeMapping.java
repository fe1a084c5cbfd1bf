/*
 * Builds a lookup from GuideLabel.GuideLabelType ordinals to case numbers: 1 for TEXT and 2 for
 * TIMER. ItemCardThumbnailMapper switches on these numbers.
 */
package app.home.thumbnail;

import com.ebay.kr.main.domain.home.content.section.data.GuideLabel;

public abstract class GuideLabelTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per enum constant. Slots left unset stay 0, which sends that type
        // to the switch's default branch.
        int[] mapping = new int[GuideLabel.GuideLabelType.values().length];
        // Referring to an enum constant that is missing at run time raises NoSuchFieldError.
        // Catching it leaves that slot at 0 instead of failing class setup.
        try {
            mapping[GuideLabel.GuideLabelType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GuideLabel.GuideLabelType.TIMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
