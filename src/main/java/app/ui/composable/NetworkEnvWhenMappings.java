/*
 * Builds a lookup table from the three NetworkEnv constants PRE, DAILY and ONLINE to the fixed
 * case numbers 1, 2 and 3 by ordinal. A constant missing at run time is caught and leaves its slot
 * at 0.
 */
package app.ui.composable;

import com.ralmelix.elbenix.base.config.NetworkEnv;

public abstract class NetworkEnvWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NetworkEnv.values().length];
        try {
            mapping[NetworkEnv.PRE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NetworkEnv.DAILY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NetworkEnv.ONLINE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
