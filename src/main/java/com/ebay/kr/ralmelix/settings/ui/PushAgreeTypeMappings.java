/*
 * Builds, once at class load, a table from PushAgree.Type ordinal to the branch numbers 1, 2 and 3
 * that PushAgreeCallback checks; any other type keeps 0.
 */
package com.ebay.kr.ralmelix.settings.ui;

import com.ebay.kr.ralmelix.fcm.repository.PushAgree;

public abstract class PushAgreeTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PushAgree.Type.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only that slot at
        // 0.
        try {
            mapping[PushAgree.Type.Order.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PushAgree.Type.Event.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PushAgree.Type.Important.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
