/*
 * Maps each PushAgree.Type ordinal to a switch index: Order to 1, Event to 2, Important to 3, and
 * any other constant to 0. Each catch lets the table still build if that constant is missing at
 * run time.
 */
package com.ebay.kr.ralmelix.common;

import com.ebay.kr.ralmelix.fcm.repository.PushAgree;

public abstract class PushAgreeTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PushAgree.Type.values().length];
        try {
            mapping[PushAgree.Type.Order.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PushAgree.Type.Event.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PushAgree.Type.Important.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
