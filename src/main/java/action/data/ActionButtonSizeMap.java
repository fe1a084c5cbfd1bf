/*
 * Fills, once at class load, a table indexed by ActionButtonSize ordinal: SMALL gives 1, LARGE
 * gives 2, and any other constant keeps the array default 0.
 */
package action.data;

import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize;

// Maps ActionButtonSize ordinals to switch branch numbers.
public abstract class ActionButtonSizeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ActionButtonSize.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is swallowed, so its
            // slot stays 0.
            mapping[ActionButtonSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionButtonSize.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
