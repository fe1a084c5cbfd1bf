/*
 * Maps FetchStatus ordinals to case numbers, SUCCESS to 1 and FAILED to 2, with 0 for every other
 * constant.
 */
package app.binding;

import com.ebay.kr.mage.arch.event.FetchStatus;

public abstract class FetchStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FetchStatus.values().length];
        // A constant absent at run time throws NoSuchFieldError; catching it leaves that slot at
        // 0.
        try {
            mapping[FetchStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FetchStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
