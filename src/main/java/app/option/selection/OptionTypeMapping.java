/*
 * Maps the OptionType ordinals for SELECTION and TEXT to case numbers 1 and 2. A constant absent
 * at runtime is skipped through NoSuchFieldError, which leaves its slot at 0.
 */
package app.option.selection;

import com.ebay.kr.vip.presentation.option.data.OptionResponse;

public abstract class OptionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[OptionResponse.OptionType.values().length];
        try {
            is[OptionResponse.OptionType.SELECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OptionResponse.OptionType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
