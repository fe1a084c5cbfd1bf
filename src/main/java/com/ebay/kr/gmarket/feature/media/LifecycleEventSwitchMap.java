/*
 * Builds, once at class load, an array indexed by Lifecycle.Event ordinal that holds 1 for
 * ON_RESUME, 2 for ON_PAUSE, 3 for ON_DESTROY and 0 for every other event.
 */
package com.ebay.kr.gmarket.feature.media;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to the branch indices of a when-expression.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each store has its own try, so a constant missing at runtime leaves that slot at 0 and
        // class setup still succeeds.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
