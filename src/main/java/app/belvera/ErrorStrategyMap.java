/*
 * Builds a table from each ErrorStrategy ordinal to the case number 1, 2 or 3 that switches on the
 * enum use. A constant missing at run time is skipped and its slot stays 0.
 */
package app.belvera;

import com.ebay.kr.ralmelix.belvera.ErrorStrategy;

public abstract class ErrorStrategyMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorStrategy.values().length];
        try {
            mapping[ErrorStrategy.FATAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorStrategy.NON_FATAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorStrategy.IGNORE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
