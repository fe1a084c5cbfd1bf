package app.coachmark;

import com.ebay.kr.ralmelix.main.manager.CoachMarkType;

/**
 * Maps CoachMarkType ordinals to switch case numbers: VIP_REVIEW is 1, all others stay 0, and a
 * missing constant is skipped.
 */
public abstract class CoachMarkTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CoachMarkType.values().length];
        try {
            mapping[CoachMarkType.VIP_REVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
