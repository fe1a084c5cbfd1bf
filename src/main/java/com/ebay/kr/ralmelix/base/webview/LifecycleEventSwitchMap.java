/*
 * Lookup table from Lifecycle.Event ordinal to a small case number, ON_START 1 through ON_ANY 7,
 * for switching on events by int. Any slot not assigned stays 0.
 */
package com.ebay.kr.ralmelix.base.webview;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum as loaded at runtime, so the ordinal of any event present then fits.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each lookup is guarded in case the constant is missing at runtime.
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every entry has been tried.
        $EnumSwitchMapping$0 = mapping;
    }
}
