/*
 * Maps each NetworkEnv constant's ordinal to a small case number for switching on the environment:
 * ONLINE gives 1, PRE gives 2, DAILY gives 3, and any other constant gives 0.
 */
package com.ralmelix.elbenix.impl.im.accs;

import com.ralmelix.elbenix.base.config.NetworkEnv;

public abstract class EnvSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NetworkEnv.values().length];
        // Each entry has its own try, so a constant that is missing at run time throws
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            mapping[NetworkEnv.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NetworkEnv.PRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NetworkEnv.DAILY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
