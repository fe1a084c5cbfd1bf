/*
 * Maps ActionButtonSize ordinals to case numbers, LARGE to 1 and SMALL to 2, others 0; a missing
 * constant's NoSuchFieldError is caught, leaving its entry 0.
 */
package app.action;

import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize;

public abstract class ActionButtonSizeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ActionButtonSize.values().length];
        try {
            mapping[ActionButtonSize.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionButtonSize.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
